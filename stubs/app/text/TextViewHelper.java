// Stand-in for appcompat's text-view helper under the used name: holds its view.
package app.text;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
