/*
 * Event object carrying a single id string that is assigned once at construction.
 */
package pt.nos.iris.online.events;

public class RefreshAction {
    public final String id;

    public RefreshAction(String id) {
        this.id = id;
    }
}
