/*
 * Abstract ChannelListEvent with no members of its own, for subtypes to extend.
 */
package app.player.channellist;

public abstract class ChannelListStateEvent extends ChannelListEvent {
}
