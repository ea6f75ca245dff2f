package pt.nos.libraries.data_repository.enums

import java.io.Serializable
import mc.b_2

/**
 * Each annotation argument matches its action string, so keep both identical when adding or
 * editing a constant. As a Serializable enum, instances serialize by constant name, so renaming a
 * constant changes its serialized form.
 */
enum class ActionType(val action: String) : Serializable {
    @b_2("watch") WATCH("watch"),
    @b_2("startover") STARTOVER("startover"),
    @b_2("resume") RESUME("resume"),
    @b_2("watch_trailer") WATCH_TRAILER("watch_trailer"),
    /**
     * Here and at WATCH_MULTI_CAMERA the constant name differs from its string. Lookups go by the
     * string, e.g. "remote_watch" gives SEND_TO_TV.
     */
    @b_2("remote_watch") SEND_TO_TV("remote_watch"),
    @b_2("remote_watch_trailer") SEND_TO_TV_TRAILER("remote_watch_trailer"),

    @b_2("subscribe_channel") SUBSCRIBE_CHANNEL("subscribe_channel"),
    @b_2("redeem_channel_voucher") REDEEM_CHANNEL_VOUCHER("redeem_channel_voucher"),
    @b_2("subscribe_channel_promotion") SUBSCRIBE_CHANNEL_PROMOTION("subscribe_channel_promotion"),

    @b_2("rent_tvod") RENT_TVOD("rent_tvod"),
    @b_2("purchase_tvod") PURCHASE_TVOD("purchase_tvod"),
    @b_2("redeem_tvod_voucher") REDEEM_TVOD_VOUCHER("redeem_tvod_voucher"),
    @b_2("redeem_tvod_voucher_rental") REDEEM_TVOD_VOUCHER_RENTAL("redeem_tvod_voucher_rental"),
    @b_2("redeem_tvod_voucher_purchase") REDEEM_TVOD_VOUCHER_PURCHASE("redeem_tvod_voucher_purchase"),

    @b_2("rent_bvod") RENT_BVOD("rent_bvod"),
    @b_2("purchase_bvod") PURCHASE_BVOD("purchase_bvod"),
    @b_2("redeem_bvod_voucher") REDEEM_BVOD_VOUCHER("redeem_bvod_voucher"),
    @b_2("redeem_bvod_voucher_rental") REDEEM_BVOD_VOUCHER_RENTAL("redeem_bvod_voucher_rental"),
    @b_2("redeem_bvod_voucher_purchase") REDEEM_BVOD_VOUCHER_PURCHASE("redeem_bvod_voucher_purchase"),

    @b_2("subscribe_svod") SUBSCRIBE_SVOD("subscribe_svod"),
    @b_2("subscribe_svod_promotion") SUBSCRIBE_SVOD_PROMOTION("subscribe_svod_promotion"),
    @b_2("redeem_svod_voucher") REDEEM_SVOD_VOUCHER("redeem_svod_voucher"),

    @b_2("go_to_main_asset") GO_TO_MAIN_ASSET("go_to_main_asset"),

    @b_2("delete_single_recording") DELETE_SINGLE_RECORDING("delete_single_recording"),
    @b_2("expand_catalog") EXPAND_CATALOG("expand_catalog"),
    @b_2("go_to_section") GO_TO_SECTION("go_to_section"),
    @b_2("delete_series_recording") DELETE_SERIES_RECORDING("delete_series_recording"),
    @b_2("delete_series_episode") DELETE_SERIES_EPISODE("delete_series_episode"),
    @b_2("delete_series_season") DELETE_SERIES_SEASON("delete_series_season"),
    @b_2("delete_series_all_seasons") DELETE_SERIES_ALL_SEASONS("delete_series_all_seasons"),
    @b_2("record_single") RECORD_SINGLE("record_single"),
    @b_2("keep_single") KEEP_SINGLE("keep_single"),
    @b_2("record_series") RECORD_SERIES("record_series"),
    @b_2("keep_series") KEEP_SERIES("keep_series"),
    @b_2("manage_single_recording") MANAGE_SINGLE_RECORDING("manage_single_recording"),
    @b_2("manage_series_recording") MANAGE_SERIES_RECORDING("manage_series_recording"),
    @b_2("watch_later") WATCH_LATER("watch_later"),
    @b_2("remove_watch_later") REMOVE_WATCH_LATER("remove_watch_later"),
    @b_2("follow_series") FOLLOW_SERIES("follow_series"),
    @b_2("unfollow_series") UNFOLLOW_SERIES("unfollow_series"),

    @b_2("ways_to_watch") WAYS_TO_WATCH("ways_to_watch"),

    @b_2("redeem_voucher_agg") REDEEM_VOUCHER_AGG("redeem_voucher_agg"),
    @b_2("go_to_channel_subscription") GO_TO_CHANNEL_SUBSCRIPTION("go_to_channel_subscription"),
    @b_2("go_to_channel_voucher") GO_TO_CHANNEL_VOUCHER("go_to_channel_voucher"),
    @b_2("channel_subscription") CHANNEL_SUBSCRIPTION("channel_subscription"),
    @b_2("channel_voucher") CHANNEL_VOUCHER("channel_voucher"),
    @b_2("subscribe_channel_multi") SUBSCRIBE_CHANNEL_MULTI("subscribe_channel_multi"),

    @b_2("nostvpremium_subscription") NOSTVPREMIUM_SUBSCRIPTION("nostvpremium_subscription"),
    @b_2("subscribe_nostvpremium") SUBSCRIBE_NOSTVPREMIUM("subscribe_nostvpremium"),
    @b_2("redeem_nostvpremium_voucher") REDEEM_NOSTVPREMIUM_VOUCHER("redeem_nostvpremium_voucher"),

    @b_2("watch_360") WATCH_360("watch_360"),
    @b_2("watch_multicam") WATCH_MULTI_CAMERA("watch_multicam"),

    @b_2("remove_continue_watching") REMOVE_CONTINUE_WATCHING("remove_continue_watching"),

    /**
     * enumFromValue falls back to this for any unmatched string, so this constant must stay.
     */
    @b_2("generic") GENERIC("generic");

    companion object {
        /**
         * Exact, case-sensitive match on action. Unknown or empty input returns GENERIC rather
         * than null, so callers cannot tell an unknown action from "generic". Each call scans
         * every constant.
         */
        fun enumFromValue(value: String) : ActionType {
            values().forEach { actionType ->
                if (actionType.action == value) {
                    return actionType
                }
            }
            return GENERIC
        }
    }
}
