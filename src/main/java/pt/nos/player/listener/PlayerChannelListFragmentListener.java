/*
 * Serializable callback for a channel list: one method starts watching a channel with a chosen
 * program, the other reports changed live content for a channel.
 */
package pt.nos.player.listener;

import java.io.Serializable;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;

public interface PlayerChannelListFragmentListener extends Serializable {
    void startWatching(Channel channel, Content program);
    void onChannelLiveContentChanged(ChannelLiveContent channelLiveContent);
}
