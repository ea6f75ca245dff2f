/*
 * Lists the football match events a bookmark can point to, each with an int code from 0 to 27. The
 * events cover half and extra-time boundaries, penalty shootouts, goals and their reviews,
 * penalties, cards and substitutions. Gson reads and writes the codes as JSON strings through
 * SerializedName. getValue resolves a raw int by scanning the constants in declaration order.
 */
package pt.nos.libraries.data_repository.enums

import com.google.gson.annotations.SerializedName

enum class NodeItemBookmarkFootballEventType(val value: Int) {
    /**
     * Code 0 is a declared constant, so getValue(0) returns UNKNOWN. Codes outside 0 to 27 return
     * null, not UNKNOWN, so callers must handle both cases.
     */
    @SerializedName("0")
    UNKNOWN(0),

    @SerializedName("1")
    FIRST_HALF_STARTED(1),

    @SerializedName("2")
    FIRST_HALF_ENDED(2),

    @SerializedName("3")
    SECOND_HALF_STARTED(3),

    @SerializedName("4")
    SECOND_HALF_ENDED(4),

    @SerializedName("5")
    EXTRA_TIME_FIRST_HALF_STARTED(5),

    @SerializedName("6")
    EXTRA_TIME_FIRST_HALF_ENDED(6),

    @SerializedName("7")
    EXTRA_TIME_SECOND_HALF_STARTED(7),

    @SerializedName("8")
    EXTRA_TIME_SECOND_HALF_ENDED(8),

    @SerializedName("9")
    PENALTY_SHOOTOUT_STARTED(9),

    @SerializedName("10")
    PENALTY_SHOOTOUT_ENDED(10),

    @SerializedName("11")
    NORMAL_GOAL(11),

    @SerializedName("12")
    OWN_GOAL(12),

    @SerializedName("13")
    GOAL_REVIEW(13),

    @SerializedName("14")
    GOAL_CONFIRMED(14),

    @SerializedName("15")
    GOAL_CANCELLED(15),

    @SerializedName("16")
    PENALTY_AWARDED(16),

    @SerializedName("17")
    PENALTY_REVIEW(17),

    @SerializedName("18")
    PENALTY_CONFIRMED(18),

    @SerializedName("19")
    PENALTY_CANCELLED(19),

    @SerializedName("20")
    PENALTY_GOAL(20),

    @SerializedName("21")
    PENALTY_MISSED(21),

    @SerializedName("22")
    YELLOW_CARD(22),

    @SerializedName("23")
    SECOND_YELLOW_CARD(23),

    @SerializedName("24")
    RED_CARD(24),

    @SerializedName("25")
    RED_CARD_REVIEW(25),

    @SerializedName("26")
    RED_CARD_CANCELLED(26),

    @SerializedName("27")
    SUBSTITUTION(27);

    companion object {
        /**
         * For example, getValue(22) returns YELLOW_CARD and getValue(28) returns null.
         */
        fun getValue(value: Int): NodeItemBookmarkFootballEventType? {
            for (v in values()) {
                if (v.value == value) {
                    return v
                }
            }
            return null
        }
    }
}
