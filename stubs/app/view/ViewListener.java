// Stand-in for androidx.core's OnApplyWindowInsetsListener under its renamed form.
package app.view;

import android.view.View;

public interface ViewListener {
    WindowInsetsCompat onWindowInsets(View view, WindowInsetsCompat insets);
}
