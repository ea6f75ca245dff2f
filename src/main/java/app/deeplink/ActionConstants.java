package app.deeplink;

/**
 * Base of the guide screen's one-shot events (GuideChannelDeeplink, DaysOfWeekReady).
 */
public abstract class ActionConstants {
}
