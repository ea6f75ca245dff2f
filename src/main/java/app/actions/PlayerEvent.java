/*
 * Base type for player events; each subclass supplies its own name string.
 */
package app.actions;

public abstract class PlayerEvent {
    public abstract String getEventName();
}
