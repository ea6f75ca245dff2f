/*
 * Rail layouts, each tied to a number that Gson uses as its JSON string. Numbers 1 to 7 belong to
 * the plain layouts and 101 to 103 to the LOCAL_ ones, mirroring the 101 to 103 local keys in
 * NodeItemTypeKt.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum RailType {
    @SerializedName("1")
    REGULAR(1),

    @SerializedName("2")
    REGULAR_LARGE(2),

    @SerializedName("3")
    HIGHLIGHTS(3),

    @SerializedName("4")
    LIVE_CHANNELS(4),

    @SerializedName("5")
    LANDSCAPE_CARDS(5),

    @SerializedName("6")
    CATEGORIES_COLLECTION(6),

    @SerializedName("7")
    REGULAR_EXTRA_LARGE(7),

    @SerializedName("101")
    LOCAL_PROVIDERS(101),

    @SerializedName("102")
    LOCAL_SEASONS(102),

    @SerializedName("103")
    LOCAL_SIMPLE_EPISODE(103);

    private final int value;

    RailType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
