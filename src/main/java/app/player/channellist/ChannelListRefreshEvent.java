/*
 * ChannelListEvent with no data of its own, exposed as a shared INSTANCE.
 */
package app.player.channellist;

public final class ChannelListRefreshEvent extends ChannelListEvent {
    public static final ChannelListRefreshEvent INSTANCE = new ChannelListRefreshEvent();
}
