/*
 * Singleton player event exposing one constant name, available statically or via getEventName.
 */
package app.actions;

public final class SetTopBoxEvent extends PlayerEvent {
    public static final SetTopBoxEvent instance = new SetTopBoxEvent();
    public static final String eventName = "set_top_box";

    @Override
    public String getEventName() {
        return eventName;
    }
}
