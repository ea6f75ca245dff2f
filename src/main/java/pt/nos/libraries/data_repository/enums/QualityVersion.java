/*
 * Video quality levels. Gson maps them to "1", "2" and "3", and getValue returns the same numbers
 * as ints.
 */
package pt.nos.libraries.data_repository.enums;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public enum QualityVersion implements Serializable {
    @SerializedName("1")
    SD(1),

    @SerializedName("2")
    HD(2),

    @SerializedName("3")
    UHD_4K(3);

    private final int value;

    QualityVersion(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
