package app.player.clicks;

/**
 * What the next-episode overlay runs once it is hidden (PlayerTopBarUpdater: the top bar as it was
 * before the overlay). Written from its callers: the interface was missing.
 */
public interface PlayerListenerBridge {
    void onHide();
}
