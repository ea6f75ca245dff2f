package app.player.events;

/**
 * This is a stateless event, so callers share INSTANCE and compare by identity.
 */
public final class PlayerExitEvent implements PlayerScreenEvent {
    public static final PlayerExitEvent INSTANCE = new PlayerExitEvent();
}
