/*
 * Holds int identifiers for the login module's text entries, one static field each, numbered
 * consecutively in the ASCII order of the names on a class that cannot be instantiated.
 */
package app.login.res;

public final class Strings {
    /**
     * app_name, app_url_scheme and nos_application_id reappear in app.profile.res.Strings with
     * other numbers, so the two classes' fields are not interchangeable.
     */
    public static int app_name = 0x7E060000;
    public static int app_url_scheme = 0x7E060001;
    public static int invalid_code = 0x7E060002;
    public static int landing_screen_copyright = 0x7E060003;
    public static int landing_screen_login_email = 0x7E060004;
    public static int landing_screen_login_mobile_number = 0x7E060005;
    public static int landing_screen_register = 0x7E060006;
    public static int landing_screen_register_help = 0x7E060007;
    public static int no_sms_string = 0x7E060008;
    public static int nos_application_id = 0x7E060009;
    public static int passwordless_authentication_error_message = 0x7E06000A;
    public static int passwordless_login_subtitle = 0x7E06000B;
    public static int phone_number_hint = 0x7E06000C;
    public static int phone_number_text = 0x7E06000D;
    public static int portuguese_phone_number_code = 0x7E06000E;
    public static int put_sms_code_text = 0x7E06000F;
    public static int retry_sms_text = 0x7E060010;
    public static int send_text = 0x7E060011;
    public static int validation_code_text = 0x7E060012;

    private Strings() {
    }
}
