package pt.nos.libraries.data_repository.enums

import serialization.WireValue

enum class TopicType(val value: Int) {
    @WireValue("1")
    SERIES(1),

    @WireValue("2")
    PERSON(2),

    @WireValue("3")
    LOCAL(3),

    @WireValue("4")
    GENERIC(4);

    companion object {

        /**
         * Maps the numeric code, which matches the wire value, back to its entry; other numbers
         * return null.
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
