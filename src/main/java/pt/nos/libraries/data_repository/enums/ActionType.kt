/*
 * Lists the user actions the data layer recognises. Each constant is tied to a wire string twice:
 * once in @SerializedName, which Gson uses when reading and writing JSON, and once in action,
 * which enumFromValue scans. Turning a string into a constant therefore has two routes, and they
 * agree only while each annotation and its constructor argument stay identical. enumFromValue
 * never fails and maps anything it does not know to GENERIC.
 */
package pt.nos.libraries.data_repository.enums

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * action repeats the serialized name so raw strings can be matched through enumFromValue without
 * going through Gson.
 */
enum class ActionType(val action: String) : Serializable {
    @SerializedName("watch") WATCH("watch"),
    @SerializedName("startover") STARTOVER("startover"),
    @SerializedName("resume") RESUME("resume"),
    @SerializedName("watch_trailer") WATCH_TRAILER("watch_trailer"),
    /**
     * Here the constant name differs from the wire string: "remote_watch" resolves to SEND_TO_TV,
     * so look these up by string, not by constant name.
     */
    @SerializedName("remote_watch") SEND_TO_TV("remote_watch"),
    /**
     * Same naming mismatch: "remote_watch_trailer" resolves to SEND_TO_TV_TRAILER.
     */
    @SerializedName("remote_watch_trailer") SEND_TO_TV_TRAILER("remote_watch_trailer"),

    /**
     * Channel subscription and voucher actions.
     */
    @SerializedName("subscribe_channel") SUBSCRIBE_CHANNEL("subscribe_channel"),
    @SerializedName("redeem_channel_voucher") REDEEM_CHANNEL_VOUCHER("redeem_channel_voucher"),
    @SerializedName("subscribe_channel_promotion") SUBSCRIBE_CHANNEL_PROMOTION("subscribe_channel_promotion"),

    /**
     * Rental, purchase and voucher actions grouped by the tvod suffix; the two following groups
     * repeat the pattern for bvod and svod.
     */
    @SerializedName("rent_tvod") RENT_TVOD("rent_tvod"),
    @SerializedName("purchase_tvod") PURCHASE_TVOD("purchase_tvod"),
    @SerializedName("redeem_tvod_voucher") REDEEM_TVOD_VOUCHER("redeem_tvod_voucher"),
    @SerializedName("redeem_tvod_voucher_rental") REDEEM_TVOD_VOUCHER_RENTAL("redeem_tvod_voucher_rental"),
    @SerializedName("redeem_tvod_voucher_purchase") REDEEM_TVOD_VOUCHER_PURCHASE("redeem_tvod_voucher_purchase"),

    @SerializedName("rent_bvod") RENT_BVOD("rent_bvod"),
    @SerializedName("purchase_bvod") PURCHASE_BVOD("purchase_bvod"),
    @SerializedName("redeem_bvod_voucher") REDEEM_BVOD_VOUCHER("redeem_bvod_voucher"),
    @SerializedName("redeem_bvod_voucher_rental") REDEEM_BVOD_VOUCHER_RENTAL("redeem_bvod_voucher_rental"),
    @SerializedName("redeem_bvod_voucher_purchase") REDEEM_BVOD_VOUCHER_PURCHASE("redeem_bvod_voucher_purchase"),

    @SerializedName("subscribe_svod") SUBSCRIBE_SVOD("subscribe_svod"),
    @SerializedName("subscribe_svod_promotion") SUBSCRIBE_SVOD_PROMOTION("subscribe_svod_promotion"),
    @SerializedName("redeem_svod_voucher") REDEEM_SVOD_VOUCHER("redeem_svod_voucher"),

    @SerializedName("go_to_main_asset") GO_TO_MAIN_ASSET("go_to_main_asset"),

    /**
     * Recording, watch-later and series-follow actions; each add action has a matching remove or
     * delete counterpart.
     */
    @SerializedName("delete_single_recording") DELETE_SINGLE_RECORDING("delete_single_recording"),
    @SerializedName("expand_catalog") EXPAND_CATALOG("expand_catalog"),
    @SerializedName("go_to_section") GO_TO_SECTION("go_to_section"),
    @SerializedName("delete_series_recording") DELETE_SERIES_RECORDING("delete_series_recording"),
    @SerializedName("delete_series_episode") DELETE_SERIES_EPISODE("delete_series_episode"),
    @SerializedName("delete_series_season") DELETE_SERIES_SEASON("delete_series_season"),
    @SerializedName("delete_series_all_seasons") DELETE_SERIES_ALL_SEASONS("delete_series_all_seasons"),
    @SerializedName("record_single") RECORD_SINGLE("record_single"),
    @SerializedName("keep_single") KEEP_SINGLE("keep_single"),
    @SerializedName("record_series") RECORD_SERIES("record_series"),
    @SerializedName("keep_series") KEEP_SERIES("keep_series"),
    @SerializedName("manage_single_recording") MANAGE_SINGLE_RECORDING("manage_single_recording"),
    @SerializedName("manage_series_recording") MANAGE_SERIES_RECORDING("manage_series_recording"),
    @SerializedName("watch_later") WATCH_LATER("watch_later"),
    @SerializedName("remove_watch_later") REMOVE_WATCH_LATER("remove_watch_later"),
    @SerializedName("follow_series") FOLLOW_SERIES("follow_series"),
    @SerializedName("unfollow_series") UNFOLLOW_SERIES("unfollow_series"),

    @SerializedName("ways_to_watch") WAYS_TO_WATCH("ways_to_watch"),

    @SerializedName("redeem_voucher_agg") REDEEM_VOUCHER_AGG("redeem_voucher_agg"),
    @SerializedName("go_to_channel_subscription") GO_TO_CHANNEL_SUBSCRIPTION("go_to_channel_subscription"),
    @SerializedName("go_to_channel_voucher") GO_TO_CHANNEL_VOUCHER("go_to_channel_voucher"),
    @SerializedName("channel_subscription") CHANNEL_SUBSCRIPTION("channel_subscription"),
    @SerializedName("channel_voucher") CHANNEL_VOUCHER("channel_voucher"),
    @SerializedName("subscribe_channel_multi") SUBSCRIBE_CHANNEL_MULTI("subscribe_channel_multi"),

    @SerializedName("nostvpremium_subscription") NOSTVPREMIUM_SUBSCRIPTION("nostvpremium_subscription"),
    @SerializedName("subscribe_nostvpremium") SUBSCRIBE_NOSTVPREMIUM("subscribe_nostvpremium"),
    @SerializedName("redeem_nostvpremium_voucher") REDEEM_NOSTVPREMIUM_VOUCHER("redeem_nostvpremium_voucher"),

    @SerializedName("watch_360") WATCH_360("watch_360"),
    /**
     * The name and the string differ here: "watch_multicam" resolves to WATCH_MULTI_CAMERA.
     */
    @SerializedName("watch_multicam") WATCH_MULTI_CAMERA("watch_multicam"),

    @SerializedName("remove_continue_watching") REMOVE_CONTINUE_WATCHING("remove_continue_watching"),

    /**
     * Returned by enumFromValue for unmatched strings, and also the real match for "generic".
     */
    @SerializedName("generic") GENERIC("generic");

    companion object {
        /**
         * Performs a linear, case-sensitive scan over a fresh values() array and returns the first
         * constant whose action equals value. For example, "watch_multicam" gives
         * WATCH_MULTI_CAMERA, while "WATCH" or "" gives GENERIC.
         */
        fun enumFromValue(value: String) : ActionType {
            values().forEach { actionType ->
                if (actionType.action == value) {
                    return actionType
                }
            }
            // Reached only when nothing matched, so the result is never null and callers cannot
            // tell an unknown string apart from "generic".
            return GENERIC
        }
    }
}
