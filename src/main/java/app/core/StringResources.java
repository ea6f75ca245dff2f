/*
 * Republishes string resource ids from R.string as static int fields, copied at class
 * initialisation; each id still needs a Resources lookup to become text.
 */
package app.core;

import pt.nos.iris.online.R;

public final class StringResources {
    /**
     * The fields run alphabetically, so each month's short and full names sit side by side, e.g.
     * apr before april.
     */
    public static int apr = R.string.apr;
    public static int april = R.string.april;
    public static int aug = R.string.aug;
    public static int august = R.string.august;
    public static int availability_when = R.string.availability_when;
    public static int before = R.string.before;
    public static int chromecast_default_device_name = R.string.chromecast_default_device_name;
    public static int content_season_episode = R.string.content_season_episode;
    public static int dec = R.string.dec;
    public static int december = R.string.december;
    public static int feb = R.string.feb;
    public static int february = R.string.february;
    /**
     * The weekday entries mon through sun are spread through the list by the alphabetical order.
     */
    public static int fri = R.string.fri;
    public static int jan = R.string.jan;
    public static int january = R.string.january;
    public static int jul = R.string.jul;
    public static int july = R.string.july;
    public static int jun = R.string.jun;
    public static int june = R.string.june;
    public static int last_f = R.string.last_f;
    public static int last_m = R.string.last_m;
    public static int mar = R.string.mar;
    public static int march = R.string.march;
    public static int may = R.string.may;
    /**
     * may_ and may are distinct resource ids despite the shared stem.
     */
    public static int may_ = R.string.may_;
    public static int media_route_menu_title = R.string.media_route_menu_title;
    public static int mon = R.string.mon;
    public static int next = R.string.next;
    public static int nov = R.string.nov;
    public static int november = R.string.november;
    /**
     * now, today, tomorrow, yesterday, before, next and the last_f and last_m pair are standalone
     * ids, outside the month and weekday sets.
     */
    public static int now = R.string.now;
    public static int oct = R.string.oct;
    public static int october = R.string.october;
    public static int programme_info_contents = R.string.programme_info_contents;
    public static int programme_info_related = R.string.programme_info_related;
    public static int programme_info_stars_in = R.string.programme_info_stars_in;
    public static int sat = R.string.sat;
    public static int sep = R.string.sep;
    public static int september = R.string.september;
    public static int sun = R.string.sun;
    public static int thu = R.string.thu;
    public static int today = R.string.today;
    public static int tomorrow = R.string.tomorrow;
    public static int tue = R.string.tue;
    /**
     * The watch_together_ group holds one periodic sync message and four remote participant ids:
     * forward, pause, play and rewind.
     */
    public static int watch_together_periodic_sync_message = R.string.watch_together_periodic_sync_message;
    public static int watch_together_remote_participant_send_forward = R.string.watch_together_remote_participant_send_forward;
    public static int watch_together_remote_participant_send_pause = R.string.watch_together_remote_participant_send_pause;
    public static int watch_together_remote_participant_send_play = R.string.watch_together_remote_participant_send_play;
    public static int watch_together_remote_participant_send_rewind = R.string.watch_together_remote_participant_send_rewind;
    public static int wed = R.string.wed;
    public static int yesterday = R.string.yesterday;

    /**
     * The private constructor prevents instantiation, leaving the static fields as the only way
     * in.
     */
    private StringResources() {
    }
}
