/*
 * Lists the numeric node kinds. Each constant carries the same number in its @SerializedName text
 * and in its id, so Gson and fromId agree on the code.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.SerializedName;

public enum NodeItemType {

    @SerializedName("1")
    CONTENT(1),
    @SerializedName("2")
    RECORDINGCATEGORY(2),

    @SerializedName("3")
    RECORDINGSSERIESSEASON(3),
    @SerializedName("4")
    EPGCATEGORY(4),

    @SerializedName("5")
    VODCATEGORY(5),
    @SerializedName("6")
    PROMO(6),

    @SerializedName("7")
    BOXAPP(7),
    @SerializedName("8")
    BOXAPPCATEGORY(8),

    @SerializedName("9")
    SERIESSEASON(9),
    @SerializedName("10")
    CASTANDCREW(10),

    @SerializedName("11")
    PERSON(11),
    @SerializedName("12")
    TAGSGROUP(12),

    @SerializedName("13")
    TAG(13),
    @SerializedName("14")
    IMDBRATING(14),

    @SerializedName("15")
    BROWSECATEGORY(15),
    @SerializedName("16")
    PLACEHOLDER(16),

    @SerializedName("17")
    SERIES(17),
    @SerializedName("20")
    VODSERIESSEASON(20),

    @SerializedName("3030")
    OFFLINESTORE(3030);

    private final int id;

    NodeItemType(int id) {
        this.id = id;
    }

    /**
     * Scans every constant in declaration order and returns the one whose id equals the argument,
     * or null when none matches; for example fromId(20) gives VODSERIESSEASON, while fromId(18)
     * gives null because no constant uses 18.
     */
    public static NodeItemType fromId(int id) {
        for (NodeItemType type : values()) {
            if (type.getValue() == id) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return id;
    }
}
