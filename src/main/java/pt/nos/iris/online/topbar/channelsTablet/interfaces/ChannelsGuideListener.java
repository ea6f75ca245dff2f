/*
 * Declares one callback that passes a clicked content item and a boolean now-flag to its
 * implementer.
 */
package pt.nos.iris.online.topbar.channelsTablet.interfaces;

import pt.nos.iris.online.services.entities.Content;

public interface ChannelsGuideListener {
    void onDetailsClick(Content content, boolean isEpgNow);
}
