/*
 * Singleton player event exposing a constant name; callers use the shared instance rather than
 * constructing new ones.
 */
package app.actions;

public final class CastDialogEvent extends PlayerEvent {
    public static final CastDialogEvent instance = new CastDialogEvent();
    public static final String eventName = "cast_dialog";

    @Override
    public String getEventName() {
        return eventName;
    }
}
