/*
 * Declares one callback that passes the newly chosen channel to its implementer.
 */
package pt.nos.iris.online.topbar.channelsTablet.interfaces;

import pt.nos.iris.online.services.channels.entities.Channel;

public interface ChannelsListListener {
    void onChannelChange(Channel channel);
}
