/*
 * Event telling ChannelSelectorObserver whether to show the no-results view; showView goes
 * straight to the fragment's manageNoResultsView.
 */
package app.guide.channelselector;

public final class NoResultsVisibilityEvent extends SelectorEvent {
    public final boolean showView;

    public NoResultsVisibilityEvent(boolean showView) {
        this.showView = showView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoResultsVisibilityEvent)) {
            return false;
        }
        NoResultsVisibilityEvent noResultsVisibilityEvent = (NoResultsVisibilityEvent) obj;
        // Equality depends only on showView, so every event built with the same flag is equal.
        if (this.showView != noResultsVisibilityEvent.showView) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false, which agrees with equals.
        boolean show = this.showView;
        if (show) {
            return 1;
        }
        return show ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ManageNoResultsView(showView=" + this.showView + ")";
    }
}
