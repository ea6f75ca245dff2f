package app.filters;

/**
 * Base of the filters drawer filter events (ApplyFiltersEvent).
 */
public abstract class FilterEvent {
}
