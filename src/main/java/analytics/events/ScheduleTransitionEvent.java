package analytics.events;

/**
 * The guide (schedule) was opened from the channels screen; logged as a context transition.
 */
public final class ScheduleTransitionEvent extends AnalyticsEvent {
    public static final ScheduleTransitionEvent INSTANCE = new ScheduleTransitionEvent();
}
