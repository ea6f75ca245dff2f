/*
 * Channel-list event that carries no fields; callers use its shared INSTANCE.
 */
package app.player.channellist;

public final class ChannelListEmptyEvent extends ChannelListEvent {
    public static final ChannelListEmptyEvent INSTANCE = new ChannelListEmptyEvent();
}
