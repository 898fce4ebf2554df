// Stand-in for material's R.string under its obfuscated name, used by duplicate.DispatchRunnable's date-format
// case: the three picker strings, taken from material's real R.
package za;

public final class k_2 {
    public static final int mtrl_picker_invalid_format = com.google.android.material.R.string.mtrl_picker_invalid_format;
    public static final int mtrl_picker_invalid_format_use = com.google.android.material.R.string.mtrl_picker_invalid_format_use;
    public static final int mtrl_picker_invalid_format_example = com.google.android.material.R.string.mtrl_picker_invalid_format_example;
}
