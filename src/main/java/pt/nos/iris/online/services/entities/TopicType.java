/*
 * Lists four topic kinds, each paired with a numeric id; the SerializedName values let Gson read
 * and write them as the strings "1" to "4".
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.SerializedName;

public enum TopicType {
    @SerializedName("1")
    TOPIC_SERIES(1),
    @SerializedName("2")
    TOPIC_PERSON(2),
    @SerializedName("3")
    TOPIC_LOCAL(3),
    @SerializedName("4")
    TOPIC_GENERIC(4);

    public int getValue() { return id; }

    private final int id;

    TopicType(int id) {
        this.id = id;
    }

    /**
     * Scans values() in order and returns the first id match; an id outside 1–4, such as 0 or 5,
     * returns null, so callers must handle null.
     */
    public static TopicType fromId(int id) {
        for (TopicType type : values()) {
            if (type.getValue() == id) {
                return type;
            }
        }
        return null;
    }
}
