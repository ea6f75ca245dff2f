/*
 * Stateless deeplink event exposed as the single shared INSTANCE.
 */
package app.deeplink;

public final class DeeplinkBack extends DeeplinkEvent {
    public static final DeeplinkBack INSTANCE = new DeeplinkBack();
}
