/*
 * Holds int identifiers for the profile module's text entries in consecutive ASCII-name order.
 * app_name, app_url_scheme and nos_application_id share their names, but not their values, with
 * app.login.res.Strings.
 */
package app.profile.res;

public final class Strings {
    public static int app_name = 0x77060000;
    public static int app_url_scheme = 0x77060001;
    public static int edit_avatar = 0x77060002;
    public static int error_profile_name = 0x77060003;
    public static int error_profile_pin_code = 0x77060004;
    public static int nos_application_id = 0x77060005;
    public static int subtitle_delete_profile = 0x77060006;
    public static int title_cancel = 0x77060007;
    public static int title_delete = 0x77060008;
    public static int title_delete_profile = 0x77060009;

    private Strings() {
    }
}
