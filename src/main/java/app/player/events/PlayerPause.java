package app.player.events;

/**
 * Carries no state, so one shared instance serves every pause event.
 */
public final class PlayerPause implements PlayerEvent2 {
    public static final PlayerPause INSTANCE = new PlayerPause();
}
