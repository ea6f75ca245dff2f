/*
 * Identifiers for strings, consecutive from 0x7a080000 up to 0x7a08000d for the last field, and
 * kept apart from the other classes' ranges.
 */
package resources.ids;

public final class StringIds {
    public static int actions_text = 0x7a080000;

    public static int app_name = 0x7a080001;

    public static int app_url_scheme = 0x7a080002;

    public static int available_in_string = 0x7a080003;

    public static int episodes = 0x7a080004;

    public static int imdb_prefix = 0x7a080005;

    public static int minutes_prefix = 0x7a080006;

    public static int nos_application_id = 0x7a080007;

    /**
     * ViewIds.original_title carries 0x7a050041. Mixing the two up passes a view identifier where
     * a string one is expected.
     */
    public static int original_title = 0x7a080008;

    public static int programs = 0x7a080009;

    public static int string_4k_nok = 0x7a08000a;

    public static int string_4k_ok = 0x7a08000b;

    public static int synopsis = 0x7a08000c;

    public static int trailer = 0x7a08000d;

    private StringIds() {

    }
}
