/*
 * A payload-free analytics event; reuse the static INSTANCE instead of allocating.
 */
package analytics.events;

public final class EmptyEventB extends AnalyticsEvent {
    public static final EmptyEventB INSTANCE = new EmptyEventB();
}
