package app.deeplink;

/**
 * Base of the events the guide sections screen's view model posts to its fragment: no deeplink, the days ready,
 * a channel or content deeplink, and back.
 */
public abstract class DeeplinkEvent {
}
