/*
 * Callback interface for a player control surface that combines state queries, playback commands
 * and event notifications.
 */
package player.controls;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;

public interface PlayerControlsListener {

    /**
     * PlayerController reads isReady and isFullscreenMode and throws when no listener is attached
     * to answer them.
     */
    boolean isReady();

    boolean isFullscreenMode();

    void setAutoplay(boolean autoplay);

    void setLive(boolean isLive);

    String getCurrentUrl();

    void setMuted(boolean muted);

    /**
     * Receives the value passed to PlayerController.seekToPosition unchanged.
     */
    void seekToPosition(int positionMillis);

    void skipTo(int positionMillis);

    void setTrickplay(boolean trickplay, boolean ff);

    void onTitleChanged(String title);

    void onVisibilityChanged(boolean hide);

    void onPlayClicked();

    void onPause();

    void onStop();

    void onBack();

    void onNextChannel();

    void onPreviousChannel();

    void onError(String message);

    void onSourceUrl(String url);

    void onEnded();

    void onQualityChanged(String quality);

    void onSubtitleSelected(String language);

    void onReplay();

    void onResume();

    void setSubtitles(boolean hide);

    void onChannelChanged(Channel channel);

    /**
     * Called by PlayerController.hideControls.
     */
    void onHide();

    /**
     * Called by PlayerController.updateControls with its two arguments in the same order.
     */
    void onControlsUpdated(boolean liveMode, boolean fullscreen);

    void setOverlayVisible(boolean visible, boolean isError);

    void onContentLoaded(Content content);

    void onLiveContentSelected(ChannelLiveContent channelContent, String mediaId, String title, NodeItem nodeItem);

    /**
     * Called by PlayerController.notifyNodeSelected only after nodeItem and action were checked
     * non-null there.
     */
    void onActionSelected(NodeItem nodeItem, Action action, boolean isOrigin, boolean isBack, boolean isSubAction);
}
