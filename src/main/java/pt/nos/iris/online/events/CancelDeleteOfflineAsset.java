/*
 * Event object carrying a single id string that is assigned once at construction.
 */
package pt.nos.iris.online.events;

public class CancelDeleteOfflineAsset {
    public final String id;

    public CancelDeleteOfflineAsset(String id) {
        this.id = id;
    }
}
