/*
 * Abstract base with no members of its own that implements AnalyticsEvent.
 */
package analytics.event;

public abstract class  BaseEventModel  implements AnalyticsEvent{
}
