/*
 * Android resource ID constants for the common and sign-in button resources. The IDs run
 * consecutively in name order, for example icon_dark 2131230917, icon_dark_focused 2131230918, and
 * so on up to text_light_normal_background 2131230934.
 */
package app.resources;

public abstract class CommonResourceIds {
    public static final int common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230918;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230919;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230920;
    public static final int common_google_signin_btn_icon_disabled = 2131230921;
    public static final int common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = 2131230923;
    public static final int common_google_signin_btn_icon_light_normal = 2131230924;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230925;
    public static final int common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = 2131230927;
    public static final int common_google_signin_btn_text_dark_normal = 2131230928;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230929;
    public static final int common_google_signin_btn_text_disabled = 2131230930;
    public static final int common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = 2131230932;
    public static final int common_google_signin_btn_text_light_normal = 2131230933;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230934;
    public static final int googleg_disabled_color_18 = 2131231087;
    public static final int googleg_standard_color_18 = 2131231088;

    static {
        // These five fields are assigned here rather than at declaration, so they are not constant
        // variables: they cannot serve as switch case labels or in other constant expressions, and
        // their values are read from this class at run time.
        common_full_open_on_phone = 2131230916;
        common_google_signin_btn_icon_dark = 2131230917;
        common_google_signin_btn_icon_light = 2131230922;
        common_google_signin_btn_text_dark = 2131230926;
        common_google_signin_btn_text_light = 2131230931;
    }
}
