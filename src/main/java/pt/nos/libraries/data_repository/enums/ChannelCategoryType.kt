package pt.nos.libraries.data_repository.enums

import mc.b_2

enum class ChannelCategoryType(val value: Int) {
    @b_2("1") CATEGORY(1),
    @b_2("2") ALL(2),
    @b_2("3") FAVOURITES(3),
    @b_2("999") UNDEFINED(999);

    companion object {
        /**
         * Null or unmatched input gives null; UNDEFINED comes back only for exactly 999.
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
