/*
 * Shared event posted by ClearClickListener; ChannelSelectorObserver clears the search field and
 * the filter state.
 */
package app.guide.channelselector;

public final class ResetSearchEvent extends SelectorEvent {
    public static final ResetSearchEvent INSTANCE = new ResetSearchEvent();
}
