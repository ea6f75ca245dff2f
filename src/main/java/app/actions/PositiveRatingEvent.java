/*
 * Singleton player event; getEventName returns the constant eventName with no state that could
 * change it.
 */
package app.actions;

public final class PositiveRatingEvent extends PlayerEvent {
    public static final PositiveRatingEvent instance = new PositiveRatingEvent();
    public static final String eventName = "positive_rating";

    @Override
    public String getEventName() {
        return eventName;
    }
}
