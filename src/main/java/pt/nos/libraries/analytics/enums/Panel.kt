/*
 * Maps each analytics panel to the string in panel, which is always its constant name in
 * lowercase.
 */
package pt.nos.libraries.analytics.enums

enum class Panel(val panel: String) {
    PHONE_INPUT("phone_input"), CODE_INPUT("code_input"), FTU("ftu"), CHANNELS("channels"),
    IMPULSE_BUY("impulse_buy"), PIN_PRODUCT_LIST("pin_product_list"), VOUCHER_PRODUCT_LIST("voucher_product_list"),
    INFO_ROOT("info_root"), INFO_GRID("info_grid"), WAYS_TO_WATCH("ways_to_watch")
}
