// Stand-in for androidx.emoji2's EmojiTextWatcher (an internal of emoji2-views-helper, not on the class path):
// emoji processing is not rebuilt, so it watches the text and changes nothing.
package x1;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class j_2 implements TextWatcher {
    public final EditText editText;

    public j_2(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
