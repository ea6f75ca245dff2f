package analytics.event;

/** Base abstracta para eventos de analytics. */
public abstract class AbstractAnalyticsEvent implements AnalyticsEvent {
}
