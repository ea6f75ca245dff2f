package analytics.event;

/**
 * A settings action whose action type is chosen at run time; AnalyticsManager takes it as is.
 */
public final class DynamicSettingsActionEventModel {
}
