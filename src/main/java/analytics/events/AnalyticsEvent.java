package analytics.events;

/**
 * Base of the events a view model hands to its fragment for logging.
 */
public abstract class AnalyticsEvent {
}
