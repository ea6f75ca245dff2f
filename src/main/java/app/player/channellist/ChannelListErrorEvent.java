/*
 * Field-less ChannelListEvent subtype, reached through its single shared INSTANCE.
 */
package app.player.channellist;

public final class ChannelListErrorEvent extends ChannelListEvent {
    public static final ChannelListErrorEvent INSTANCE = new ChannelListErrorEvent();
}
