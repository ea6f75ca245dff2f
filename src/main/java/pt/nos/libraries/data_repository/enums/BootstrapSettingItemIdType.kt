/*
 * Maps settings item id strings to constants through two lookups: one returns null for an unknown
 * id, and the other substitutes NONE.
 */
package pt.nos.libraries.data_repository.enums

enum class BootstrapSettingItemIdType(val id: String) {
    EDIT_PROFILE_NICKNAME("edit_profile_nickname"),
    EDIT_PROFILE_AVATAR("edit_profile_avatar"),
    ACTIVATE_PROFILE_PIN("activate_profile_pin"),
    EDIT_PROFILE_PIN("edit_profile_pin"),
    REMOVE_PROFILE_PIN("remove_profile_pin"),
    CHANGE_PROFILE("change_profile"),
    CREATE_PROFILE("create_profile"),
    DELETE_PROFILE("delete_profile"),
    LOGOUT("logout"),
    CHANGE_PURCHASE_PIN("change_purchase_pin"),
    UNSUBSCRIBE_CHANNELS("unsubscribe_channels"),
    TERMS_CONDITIONS("terms_conditions"),
    ABOUT("about"),
    EDIT_PROFILE("edit_profile"),
    CHANGE_PASSWORD("change_password"),
    /**
     * Default used by getValue whenever no id matches.
     */
    NONE("none");

    companion object {
        /**
         * Performs an exact, case-sensitive match on id, so "Logout" or "" returns null.
         */
        fun enumFromValue(id: String) : BootstrapSettingItemIdType? {
            return values().find { it.id == id }
        }

        /**
         * Uses the same match but never returns null: an unknown id gives NONE, which makes it
         * indistinguishable from the id "none".
         */
        fun getValue(id: String) : BootstrapSettingItemIdType {
            return values().find { it.id == id } ?: NONE
        }
    }
}
