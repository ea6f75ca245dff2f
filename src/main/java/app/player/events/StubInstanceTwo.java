/*
 * Fieldless PlayerScreenEvent singleton with no state; use the shared INSTANCE.
 */
package app.player.events;

public final class StubInstanceTwo implements PlayerScreenEvent {
    public static final StubInstanceTwo INSTANCE = new StubInstanceTwo();
}
