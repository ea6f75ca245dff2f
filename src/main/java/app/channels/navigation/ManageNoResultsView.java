/*
 * A ChannelsAction carrying one showView flag with value equality. Because equals checks
 * instanceof ManageNoResultsView, an equal-looking ManageFiltersNoResultsView never matches it.
 */
package app.channels.navigation;

public final class ManageNoResultsView extends ChannelsAction {
    public final boolean showView;

    public ManageNoResultsView(boolean showView) {
        super();
        this.showView = showView;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ManageNoResultsView)) {
            return false;
        } else {
            ManageNoResultsView other = (ManageNoResultsView) object;
            return this.showView == other.showView;
        }
    }

    public int hashCode() {
        return this.showView ? 1 : 0;
    }

    public String toString() {
        return "ManageNoResultsView(showView=" + this.showView + ")";
    }
}
