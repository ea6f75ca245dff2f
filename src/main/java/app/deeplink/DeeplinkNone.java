/*
 * Stateless deeplink event with no payload, shared through INSTANCE.
 */
package app.deeplink;

public final class DeeplinkNone extends DeeplinkEvent {

    public static final DeeplinkNone INSTANCE = new DeeplinkNone();
}
