package app.analytics.events;

/**
 * Marks an analytics event that reports app internals rather than a user action.
 */
public interface TechnicalEvent {
}
