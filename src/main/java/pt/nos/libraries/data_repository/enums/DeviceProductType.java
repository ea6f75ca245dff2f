/*
 * Device product kinds that Gson maps from the strings 0 to 2; each constant carries a label that
 * differs from its serialized form.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum DeviceProductType {

    @SerializedName("0")
    IRIS("IRIS"),
    @SerializedName("1")
    UMA_V1("UMA v1"),

    @SerializedName("2")
    UMA_V2("UMA v2");

    private final String type;

    DeviceProductType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
