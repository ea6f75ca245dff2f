/*
 * Lists the kinds of node items by int code. Codes up to 34 come from JSON as strings through
 * SerializedName. Codes from 101 up are local-only kinds for screen states, related rails and
 * aggregation rails. getValue resolves any declared code by scanning the constants and returns
 * null otherwise.
 */
package pt.nos.libraries.data_repository.enums

import com.google.gson.annotations.SerializedName

enum class NodeItemType(val value: Int) {
    @SerializedName("1")
    CONTENT(1),

    @SerializedName("2")
    RECORDING_CATEGORY(2),

    @SerializedName("3")
    RECORDINGS_SERIES_SEASON(3),

    @SerializedName("4")
    EPG_CATEGORY(4),

    @SerializedName("5")
    VOD_CATEGORY(5),

    @SerializedName("6")
    PROMO(6),

    @SerializedName("7")
    BOX_APP(7),

    @SerializedName("8")
    BOX_APP_CATEGORY(8),

    @SerializedName("9")
    SERIES_SEASON(9),

    @SerializedName("10")
    CAST_AND_CREW(10),

    @SerializedName("11")
    PERSON(11),

    @SerializedName("12")
    TAGS_GROUP(12),

    @SerializedName("13")
    TAG(13),

    @SerializedName("14")
    IMDB_RATING(14),

    @SerializedName("15")
    BROWSE_CATEGORY(15),

    @SerializedName("16")
    PLACEHOLDER(16),

    @SerializedName("17")
    SERIES(17),

    @SerializedName("18")
    MENU_OPTION(18),

    @SerializedName("19")
    MY_TV_CATEGORY(19),

    @SerializedName("20")
    VOD_SERIES_SEASON(20),

    /**
     * The codes skip 21 to 23 and 26 to 32, so getValue returns null for those.
     */
    @SerializedName("24")
    BOOKMARK(24),

    @SerializedName("25")
    MULTI_CAM(25),

    @SerializedName("33")
    EXPAND_CATEGORY(33),

    @SerializedName("34")
    VOD_EXPAND_CATEGORY(34),

    /**
     * These constants have no SerializedName, so Gson uses the constant names for them. A JSON
     * value of "101" does not map to LOCAL_STATE through Gson, although getValue(101) does.
     */
    LOCAL_STATE(101),
    LOCAL_ERROR_STATE(102),
    LOCAL_EMPTY_STATE(103),
    LOCAL_RAIL_RELATED(201),
    LOCAL_RAIL_STARS_IN(202),
    LOCAL_AGGREGATION_SERIES_SEASON_RAIL(301),
    LOCAL_AGGREGATION_TV_SHOW_RAIL(302);

    companion object {
        fun getValue(value: Int): NodeItemType? {
            for (v in values()) {
                if (v.value == value) {
                    return v
                }
            }
            return null
        }
    }
}
