package analytics.events;

/**
 * Stateless event: both the access and the id tokens have expired (catalog view model), so the
 * screen goes back to its loading state while the session is renewed.
 */
public final class SessionExpiredEvent extends AnalyticsEvent {

    public static final SessionExpiredEvent INSTANCE = new SessionExpiredEvent();
}
