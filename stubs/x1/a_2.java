// Stand-in for androidx.emoji2's EmojiEditableFactory (an internal, not on the class path): the shared
// instance b (made under lock a) gives plain editables; c is the platform watcher class it looked up.
package x1;

import android.text.Editable;

public final class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile Editable.Factory b;
    public static Class c;
}
