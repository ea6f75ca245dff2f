package analytics.event;

/**
 * An analytics payload; the profile id is filled in by the sender just before logging.
 */
public interface AnalyticsEvent {
    void setProfileId(String profileId);
}
