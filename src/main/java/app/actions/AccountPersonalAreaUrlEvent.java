/*
 * Singleton player event exposing one fixed name string, reached through the static instance
 * rather than new objects.
 */
package app.actions;

public final class AccountPersonalAreaUrlEvent extends PlayerEvent {
    public static final AccountPersonalAreaUrlEvent instance = new AccountPersonalAreaUrlEvent();
    public static final String eventName = "nos_id_personal_area_url";

    @Override
    public String getEventName() {
        return eventName;
    }
}
