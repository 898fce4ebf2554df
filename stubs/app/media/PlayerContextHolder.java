// Stand-in for an ads SDK internal under its renamed name: holds the context a player is built in.
package app.media;

import android.content.Context;

public class PlayerContextHolder {
    public Context context;
}
