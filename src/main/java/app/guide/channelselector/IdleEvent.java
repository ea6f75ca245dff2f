/*
 * Shared no-op event posted after a handled event; ChannelSelectorObserver ignores it.
 */
package app.guide.channelselector;

public final class IdleEvent extends SelectorEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();
}
