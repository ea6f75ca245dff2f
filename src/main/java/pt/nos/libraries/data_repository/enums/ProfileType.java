/*
 * Profile kinds. Gson reads and writes them as the numeric strings in @SerializedName, while
 * toString gives a lowercase word.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum ProfileType {
    @SerializedName("0")
    DEFAULT(0),

    @SerializedName("1")
    LEGACY(1),

    @SerializedName("2")
    KIDS(2);

    private final int value;

    ProfileType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Compares the stored number with LEGACY's and KIDS's, and falls back to "default". So a KIDS
     * profile is "2" in JSON but "kids" as text.
     */
    public String toString() {
        int profileValue = this.value;
        if (profileValue == LEGACY.value) {
            return "legacy";
        }
        if (profileValue == KIDS.value) {
            return "kids";
        }
        return "default";
    }

}
