/*
 * Lists profile kinds with Gson codes 0 to 2, and each code matches its constant's id.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.SerializedName;

public enum ProfileType {

    @SerializedName("0")
    DEFAULT(0),
    @SerializedName("1")
    LEGACY(1),
    @SerializedName("2")
    KIDS(2);

    private final int id;

    ProfileType(int id) {
        this.id = id;
    }

    public int getValue() {
        return id;
    }

    @Override
    public String toString() {
        // Gives lower-case labels, with DEFAULT falling to the default branch; Gson writes the
        // digits, not this text.
        switch (this) {
            case LEGACY:
                 return "legacy";
            case KIDS:
                return "kids";
            default:
                return "default";
        }
    }
}
