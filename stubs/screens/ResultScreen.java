// Stand-in for a bundled library's result fragment internals: its state and host activity.
package screens;

import android.app.Activity;

public class ResultScreen {
    public int state;
    public Activity activity;
}
