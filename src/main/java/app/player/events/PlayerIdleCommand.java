package app.player.events;

/**
 * Stateless event; the single shared INSTANCE stands for every occurrence.
 */
public final class PlayerIdleCommand implements PlayerEvent2 {
    public static final PlayerIdleCommand INSTANCE = new PlayerIdleCommand();
}
