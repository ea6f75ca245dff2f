package app.deeplink;

/**
 * Base of the deeplink events a screen reacts to once (DeeplinkNone, DeeplinkBack).
 */
public abstract class DeeplinkEvent {
}
