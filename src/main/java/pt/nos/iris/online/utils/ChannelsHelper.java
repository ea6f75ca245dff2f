/*
 * Returns a new list holding only the channels whose personal settings enable playback, in input
 * order; an empty input gives an empty list.
 */
package pt.nos.iris.online.utils;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.services.channels.entities.Channel;

public class ChannelsHelper {

    public static ArrayList<Channel> getPlayableChannels(List<Channel> serviceChannels){
        ArrayList<Channel> channels = new ArrayList<>();
        for(Channel channel : serviceChannels) {
            if (channel.getPersonalSettings().isIsPlaybackEnabled())
                channels.add(channel);
        }

        return channels;
    }
}
