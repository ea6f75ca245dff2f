/*
 * Lists the three avatar kinds, each tied to a numeric code that Gson reads and writes as the
 * strings "1", "2" and "3".
 */
package pt.nos.iris.online.services.profile.entities;

import com.google.gson.annotations.SerializedName;

public enum AvatarType {
    @SerializedName("1")
    PRESET(1),
    @SerializedName("2")
    CUSTOM(2),
    @SerializedName("3")
    SOCIAL(3);


    private final int id;

    AvatarType(int id) {
        this.id = id;
    }

    /**
     * Returns the int given to the constant, for example 2 for CUSTOM, which matches its
     * serialized string.
     */
    public int getValue() {
        return id;
    }

}
