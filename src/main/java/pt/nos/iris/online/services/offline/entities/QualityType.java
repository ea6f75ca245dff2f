/*
 * Three quality levels, each with a fixed integer id (1 to 3) used for storage; fromId maps an id
 * back.
 */
package pt.nos.iris.online.services.offline.entities;

public enum QualityType {
    QualityLow(0x01), QualityMedium(0x02),QualityHigh(0x03);

    private final int id;

    QualityType(int id) {
        this.id = id;
    }

    public int getValue() {
        return id;
    }

    public static QualityType fromId(int id) {

        for (QualityType type : values()) {
            if (type.getValue() == id) {
                return type;
            }
        }
        // Unknown ids yield null.
        return null;
    }

}
