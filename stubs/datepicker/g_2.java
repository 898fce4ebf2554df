// Stand-in for material's DateFormatTextWatcher (package-private in material, so it cannot be named from here),
// used only by duplicate.DispatchRunnable's merged library cases, which this app never builds: its text input
// layout r and date format t; a() reports the invalid date (nothing listens).
package datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class g_2 {
    public TextInputLayout r;
    public DateFormat t;

    public void a() {
    }
}
