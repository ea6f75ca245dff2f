/*
 * A stateless player screen event, so one shared INSTANCE serves every send.
 */
package app.player.events;

public final class ShowChannelListEvent implements PlayerScreenEvent {
    public static final ShowChannelListEvent INSTANCE = new ShowChannelListEvent();
}
