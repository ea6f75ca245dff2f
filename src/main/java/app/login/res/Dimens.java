/*
 * Maps each named dimension of the login and SMS confirmation screens to a distinct int, kept as
 * static fields on a class that is never instantiated. Values run consecutively from the first
 * field to the last, in the ASCII order of the field names.
 */
package app.login.res;

public final class Dimens {
    /**
     * Uppercase S sorts before lowercase s in ASCII, which is why this field comes first and takes
     * the lowest value. The fields are static but not final, so a reassignment anywhere changes
     * what every later reader sees.
     */
    public static int landing_Screen_guideline_login_top = 0x7E020000;
    public static int landing_screen_button_logout_margin_top = 0x7E020001;
    public static int landing_screen_copyright_margin_bottom = 0x7E020002;
    public static int landing_screen_logo_guideline_end = 0x7E020003;
    public static int landing_screen_logo_guideline_start = 0x7E020004;
    public static int landing_screen_logo_guideline_top = 0x7E020005;
    public static int landing_screen_register_help_margin_top = 0x7E020006;
    public static int passwordless_login_btn_top = 0x7E020007;
    public static int passwordless_login_input_box_top = 0x7E020008;
    public static int passwordless_login_input_text_end = 0x7E020009;
    public static int passwordless_login_input_text_start = 0x7E02000A;
    public static int passwordless_login_logo_top = 0x7E02000B;
    public static int passwordless_login_sms_confirmation_box_top = 0x7E02000C;
    public static int passwordless_login_sms_confirmation_retry_sms_top = 0x7E02000D;
    public static int passwordless_login_subtitle_top = 0x7E02000E;
    public static int passwordless_login_text_end = 0x7E02000F;
    public static int passwordless_login_text_start = 0x7E020010;
    public static int passwordless_login_title_top = 0x7E020011;
    public static int sms_confirmation_end = 0x7E020012;
    public static int sms_confirmation_login_btn_top = 0x7E020013;
    public static int sms_confirmation_start = 0x7E020014;
    public static int sms_confirmation_symbol_view_corner_radius = 0x7E020015;
    public static int sms_confirmation_symbol_view_height = 0x7E020016;
    public static int sms_confirmation_symbol_view_spacing = 0x7E020017;
    public static int sms_confirmation_symbol_view_stroke_width = 0x7E020018;
    public static int sms_confirmation_symbol_view_width = 0x7E020019;

    /**
     * Private so no instance can be made, since every member is static.
     */
    private Dimens() {
    }
}
