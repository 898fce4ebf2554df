// Stand-in for appcompat's AlertController internals: the three buttons, the messages they send and
// the handler that dismisses the dialog.
package dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class DialogController {
    public View firstButton;
    public View secondButton;
    public View thirdButton;
    public Message firstMessage;
    public Message secondMessage;
    public Message thirdMessage;
    public Handler handler;
    public Object owner;
}
