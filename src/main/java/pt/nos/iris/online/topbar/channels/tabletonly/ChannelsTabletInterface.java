/*
 * Callbacks for the tablet channels screen: a program click with a flag for whether it airs now, a
 * channel click, and opening or closing program info.
 */
package pt.nos.iris.online.topbar.channels.tabletonly;

import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.entities.Content;

public interface ChannelsTabletInterface {
    void epgClick(Content content,boolean isNow);

    void channelClick(Channel chn);

    void epgInfoDetails(Content info);

    void closeEpgInfo();
}
