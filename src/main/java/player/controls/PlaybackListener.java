/*
 * Callback interface that reports whether playback is running and receives play requests and live
 * channel changes. PlaybackStateHolder reads its isPlaying.
 */
package player.controls;

import pt.nos.libraries.data_repository.InteractWithPlayer;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;

public interface PlaybackListener {

    boolean isPlaying();

    void onPlayRequested(boolean isLive, boolean isOrigin, Action action, InteractWithPlayer interaction);

    void onChannelChanged(ChannelLiveContent channelLiveContent);
}
