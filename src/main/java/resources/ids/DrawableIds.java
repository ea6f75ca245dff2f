/*
 * Maps drawable names to integer identifiers, numbered consecutively from 0x7a040000. This range
 * is distinct from the other identifier classes, so no value repeats across them.
 */
package resources.ids;

public final class DrawableIds {
    public static int ic_4k_nok = 0x7a040000;

    public static int ic_4k_ok = 0x7a040001;

    public static int ic_download = 0x7a040002;

    public static int ic_filled = 0x7a040003;

    public static int ic_more = 0x7a040004;

    public static int ic_recordings = 0x7a040005;

    public static int ic_recordings_default = 0x7a040006;

    public static int ic_restart = 0x7a040007;

    public static int ic_vod_expiry = 0x7a040008;

    public static int ic_watch_later = 0x7a040009;

    public static int ic_watch_later_active = 0x7a04000a;

    public static int round_provider_more_info = 0x7a04000b;

    /**
     * The private constructor blocks instantiation.
     */
    private DrawableIds() {

    }
}
