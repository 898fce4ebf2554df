// Stand-in for androidx.core's OnApplyWindowInsetsListener under its renamed form.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
