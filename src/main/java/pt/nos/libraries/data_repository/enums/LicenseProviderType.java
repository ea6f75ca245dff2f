/*
 * License providers that Gson maps from "0" and "1"; getType returns the same number as an int.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum LicenseProviderType {

    @SerializedName("0")
    DRM_TODAY(0),

    @SerializedName("1")
    DORSAFEN(1);

    private final int type;

    LicenseProviderType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
