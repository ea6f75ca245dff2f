/*
 * Holds string resource identifiers in mutable static int fields, and the private constructor
 * blocks instances. The adapter's activate label does not use this class: it reads
 * R.string.activate instead.
 */
package app.prinozo.ui;

public final class StringResources {
    public static int activation_terms = 1929773056;

    public static int app_name = 1929773057;

    public static int app_url_scheme = 1929773058;

    public static int checkout_info_impulse_buy = 1929773059;

    public static int checkout_info_purchase = 1929773060;

    public static int checkout_info_rent = 1929773061;

    public static int checkout_info_subscribe = 1929773062;

    public static int checkout_info_voucher = 1929773063;

    public static int episodes = 1929773064;

    public static int no_products_message = 1929773065;

    public static int no_products_title = 1929773066;

    public static int nos_application_id = 1929773067;

    /**
     * These fields hold integer identifiers, not the error code text itself, which must be read
     * from resources.
     */
    public static int server_pin_error_code = 1929773068;

    public static int server_voucher_error_code = 1929773069;

    public static int tv_feedback_banner_error = 1929773070;

    public static int voucher_code_hint = 1929773071;

    private StringResources() {
    }
}
