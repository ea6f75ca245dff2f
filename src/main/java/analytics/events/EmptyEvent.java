/*
 * An analytics event with no payload, offered as a shared INSTANCE.
 */
package analytics.events;

public final class EmptyEvent extends AnalyticsEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
