package app.player.events;

/**
 * Holds no state; use the shared INSTANCE instead of creating new objects.
 */
public final class StubInstanceOne implements PlayerScreenEvent {
    public static final StubInstanceOne INSTANCE = new StubInstanceOne();
}
