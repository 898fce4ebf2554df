// Stand-in for material's R.string under a bundled name: the date picker toggle hints.
package res;

public final class Strings {
    public static final int mtrl_picker_toggle_to_year_selection =
            com.google.android.material.R.string.mtrl_picker_toggle_to_year_selection;
    public static final int mtrl_picker_toggle_to_day_selection =
            com.google.android.material.R.string.mtrl_picker_toggle_to_day_selection;

    private Strings() {
    }
}
