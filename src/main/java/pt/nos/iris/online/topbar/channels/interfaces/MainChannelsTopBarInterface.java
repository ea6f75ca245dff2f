/*
 * Callbacks for the channels top bar: update the now button from a ChannelsNowTextState, start a
 * stream for a Content, and call showZalveLix with a Content.
 */
package pt.nos.iris.online.topbar.channels.interfaces;

import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.topbar.channels.elements.ChannelsNowTextState;

public interface MainChannelsTopBarInterface {
    void updateNowButton(ChannelsNowTextState state);

    void startStream(Content content);

    void showZalveLix(Content content);
}
