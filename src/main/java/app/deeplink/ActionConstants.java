package app.deeplink;

/**
 * Base of the guide screen's one-shot events (ChannelDeeplink2, DaysOfWeekReady).
 */
public abstract class ActionConstants {
}
