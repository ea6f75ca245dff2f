/*
 * Channel callbacks. onContentSelected takes a Kotlin Continuation and returns Object, which is
 * the shape a suspending function has from Java.
 */
package player.controls;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public interface ChannelListener {
    void onChannelToggled(Channel channel, boolean isPlaying);

    void onChannelSelected(Channel channel);

    Object onContentSelected(Content content, Continuation $completion);
}
