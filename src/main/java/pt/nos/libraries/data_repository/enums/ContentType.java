package pt.nos.libraries.data_repository.enums;

import java.io.Serializable;

import serialization.SerializedValue;

/**
 * getValue() must equal the annotation number; ContentTypeKt.getStringValue switches on these
 * numbers, not on the constants.
 */
public enum ContentType implements Serializable {
    @SerializedValue("1")
    VOD(1),

    @SerializedValue("2")
    SVOD(2),

    @SerializedValue("3")
    BVOD(3),

    @SerializedValue("4")
    EPG(4),

    @SerializedValue("5")
    PERSONAL_RECORDING(5),

    @SerializedValue("6")
    WEB_VIDEO(6),

    @SerializedValue("7")
    FLASH_FORWARD_VOD(7),

    @SerializedValue("8")
    FLASH_FORWARD_SVOD(8),

    @SerializedValue("9")
    FLASH_FORWARD_BVOD(9),

    @SerializedValue("10")
    PAYPERVIEW(10),

    /**
     * No code 11 exists; SINGLE follows PAYPERVIEW at 12, and codes jump from 17 to 30.
     */
    @SerializedValue("12")
    SINGLE(12),

    @SerializedValue("13")
    SERIES(13),

    @SerializedValue("14")
    SEASON(14),

    @SerializedValue("15")
    EPISODE(15),

    @SerializedValue("16")
    TV_SHOW(16),

    @SerializedValue("17")
    TV_SHOW_EVENT(17),

    @SerializedValue("30")
    GENERIC_CONTENT(30);


    private final int value;

    ContentType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return value;
    }
}
