/*
 * Two display contexts that Gson maps from "0" and "1", each carrying the matching int as its
 * value.
 */
package pt.nos.libraries.data_repository.enums;

import com.google.gson.annotations.SerializedName;

public enum DisplayContext {
    @SerializedName("0")
    CHILD(0),

    @SerializedName("1")
    PARENT(1);
    private final int value;

    DisplayContext(int type) {
        this.value = type;
    }

    public final int getValue() {
        return value;
    }
}
