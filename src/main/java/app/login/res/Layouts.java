/*
 * Names the three login screen layouts with consecutive int identifiers on a class that has no
 * instances.
 */
package app.login.res;

public final class Layouts {
    public static int fragment_passwordless_auth = 0x7E050000;
    public static int fragment_sms_confirmation = 0x7E050001;
    public static int fragment_welcome = 0x7E050002;

    private Layouts() {
    }
}
