package pt.nos.libraries.data_repository.enums

import com.google.gson.annotations.SerializedName

/**
 * Gson maps topic types from the strings "1" to "4", and `getValue` maps them from the same
 * numbers held as Int.
 */
enum class TopicType(val value: Int) {
    @SerializedName("1")
    SERIES(1),

    @SerializedName("2")
    PERSON(2),

    @SerializedName("3")
    LOCAL(3),

    @SerializedName("4")
    GENERIC(4);

    companion object {

        /**
         * This is a linear scan. An unknown number such as 0 or 5 returns null rather than
         * throwing.
         */
        fun getValue(value:Int): TopicType? {
            values().forEach {
                if (value == it.value) {
                    return it
                }
            }

            return null
        }
    }
}
