package app.lifecycle;

/**
 * What the guide screen shows for a day's schedule: loading, the schedule received, a refreshed live
 * programme, or an error.
 */
public abstract class ScheduleState {
}
