// Stand-in for androidx.core OnApplyWindowInsetsListener (under its obfuscated name): handles insets
// handed to a view.
package a1;

import android.view.View;

public interface u_2 {
    h2_2 h(View view, h2_2 insets);
}
