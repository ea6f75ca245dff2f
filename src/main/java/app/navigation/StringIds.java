/*
 * Holds integer ids for string resources, one non-final static field each. The values are ids to
 * pass to resource lookups, not the text itself. Because the fields are not final, callers read
 * the current value at runtime instead of a constant inlined at compile time.
 */
package app.navigation;

// String resource ids.
public final class StringIds {
    public static int app_name = 0x7d070000;

    public static int app_url_scheme = 0x7d070001;

    public static int channels = 0x7d070002;

    public static int guide = 0x7d070003;

    public static int hello_blank_fragment = 0x7d070004;

    public static int home = 0x7d070005;

    public static int message_watchtogether_functionality_is_disabled = 0x7d070006;

    public static int my_tv = 0x7d070007;

    public static int nos_application_id = 0x7d070008;

    public static int nos_play = 0x7d070009;

    public static int subtitle = 0x7d07000a;

    public static int title = 0x7d07000b;

    public static int toolbar_avatar = 0x7d07000c;

    public static int toolbar_chrome_cast = 0x7d07000d;

    public static int toolbar_search = 0x7d07000e;

    public static int videoclube = 0x7d07000f;

    private StringIds() {}
}
