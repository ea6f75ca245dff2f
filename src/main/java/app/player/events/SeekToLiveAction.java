package app.player.events;

/**
 * Asks the player screen to seek to the live position it carries (milliseconds).
 */
public final class SeekToLiveAction extends PlayerEvent {
    public final long data;

    public SeekToLiveAction(long data) {
        this.data = data;
    }
}
