/*
 * Event carrying a channel list. The constructor stores the list without copying it, so later
 * changes made by the sender stay visible.
 */
package pt.nos.iris.online.events;

import java.util.ArrayList;

import pt.nos.iris.online.services.channels.entities.Channel;

public class RefreshAllChannels {
    public final ArrayList<Channel> channels;

    public RefreshAllChannels(ArrayList<Channel> channels) {
        this.channels = channels;
    }
}
