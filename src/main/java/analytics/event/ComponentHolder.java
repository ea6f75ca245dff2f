package analytics.event;

/**
 * An analytics payload sent for a screen component (info, login, onboarding).
 */
public interface ComponentHolder extends AnalyticsEvent {
}
