package app.lifecycle;

/**
 * Base of the guide day page states (ScheduleLoading, ScheduleReceived, ShowError,
 * RefreshLiveContentInfo).
 */
public abstract class ScheduleState {
}
