/*
 * Shared event; ChannelSelectorObserver answers it by calling showCategories on the fragment.
 */
package app.guide.channelselector;

public final class LoadingEvent extends SelectorEvent{
    public static final LoadingEvent INSTANCE = new LoadingEvent();
}
