/*
 * Names the offline actions by text codes equal to the constant names.
 */
package pt.nos.iris.online.services.entities;

public enum OfflineAction {

    WATCH_OFFLINE("WATCH_OFFLINE"),
    CANCEL_OFFLINE("CANCEL_OFFLINE"),
    DELETE_OFFLINE("DELETE_OFFLINE"),
    RENEW("RENEW");

    private final String id;

    OfflineAction(String id) {
        this.id = id;
    }

    /**
     * Matches case-sensitively and returns null for unknown or null input, since
     * String.equals(null) is false.
     */
    public static OfflineAction fromId(String id) {
        for (OfflineAction type : values()) {
            if (type.id.equals(id)) {
                return type;
            }
        }
        return null;
    }
}
