/*
 * Singleton player event; getEventName returns its fixed eventName constant, with no per-instance
 * data involved.
 */
package app.actions;

public final class HelpPageUrlEvent extends PlayerEvent {
    public static final HelpPageUrlEvent instance = new HelpPageUrlEvent();
    public static final String eventName = "help_page_url";

    @Override
    public String getEventName() {
        return eventName;
    }
}
