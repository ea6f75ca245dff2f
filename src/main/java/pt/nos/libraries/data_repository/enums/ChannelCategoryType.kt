/*
 * Channel list categories keyed by integer codes; getValue maps a code back to a constant and
 * returns null when the code is unknown.
 */
package pt.nos.libraries.data_repository.enums

import com.google.gson.annotations.SerializedName

enum class ChannelCategoryType(val value: Int) {
    @SerializedName("1") CATEGORY(1),
    @SerializedName("2") ALL(2),
    @SerializedName("3") FAVOURITES(3),
    @SerializedName("999") UNDEFINED(999);

    companion object {
        /**
         * Returns null for a null argument or an unmatched number. For example, getValue(4) is
         * null, while getValue(999) is UNDEFINED.
         */
        fun getValue(integer: Int?): ChannelCategoryType? {
            values().forEach {
                if (integer != null && it.value == integer)
                    return it
            }

            return null
        }
    }
}
