/*
 * Another payload-free analytics event, exposed through a shared INSTANCE field.
 */
package analytics.events;

public final class EmptyEventC extends AnalyticsEvent {
    public static final EmptyEventC INSTANCE = new EmptyEventC();
}
