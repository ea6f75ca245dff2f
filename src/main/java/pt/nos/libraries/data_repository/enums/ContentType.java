/*
 * Content kinds that Gson maps from numeric strings, each carrying the same number as its int
 * value. The numbers run from 1 to 30 with gaps: 11 and 18 through 29 are absent.
 */
package pt.nos.libraries.data_repository.enums;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public enum ContentType implements Serializable {
    @SerializedName("1")
    VOD(1),

    @SerializedName("2")
    SVOD(2),

    @SerializedName("3")
    BVOD(3),

    @SerializedName("4")
    EPG(4),

    @SerializedName("5")
    PERSONAL_RECORDING(5),

    @SerializedName("6")
    WEB_VIDEO(6),

    @SerializedName("7")
    FLASH_FORWARD_VOD(7),

    @SerializedName("8")
    FLASH_FORWARD_SVOD(8),

    @SerializedName("9")
    FLASH_FORWARD_BVOD(9),

    @SerializedName("10")
    PAYPERVIEW(10),

    @SerializedName("12")
    SINGLE(12),

    @SerializedName("13")
    SERIES(13),

    @SerializedName("14")
    SEASON(14),

    @SerializedName("15")
    EPISODE(15),

    @SerializedName("16")
    TV_SHOW(16),

    @SerializedName("17")
    TV_SHOW_EVENT(17),

    @SerializedName("30")
    GENERIC_CONTENT(30);


    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    /**
     * ContentTypeKt switches on this number to get a lowercase name, so a new constant also needs
     * a matching case there.
     */
    public final int getValue() {
        return value;
    }
}
