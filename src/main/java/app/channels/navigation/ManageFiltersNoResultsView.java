/*
 * A ChannelsAction carrying one showView flag, with equality on that flag. The hash is 1 for true
 * and 0 for false. It is a distinct class from ManageNoResultsView, so instances of the two never
 * compare equal.
 */
package app.channels.navigation;

public final class ManageFiltersNoResultsView extends ChannelsAction {
    public final boolean showView;

    public ManageFiltersNoResultsView(boolean showView) {
        super();
        this.showView = showView;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ManageFiltersNoResultsView)) {
            return false;
        } else {
            ManageFiltersNoResultsView other = (ManageFiltersNoResultsView) object;
            return this.showView == other.showView;
        }
    }

    public int hashCode() {
        return this.showView ? 1 : 0;
    }

    public String toString() {
        return "ManageFiltersNoResultsView(showView=" + this.showView + ")";
    }
}
