/*
 * A ChannelNavigationAction carrying a filter list with value equality on that list. The
 * constructor requires an ArrayList that is not null but keeps it only as a List reference,
 * without copying it.
 */
package app.channels.navigation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToFilters extends ChannelNavigationAction {
    public final List filters;

    public NavigateToFilters(ArrayList filters) {
        super();
        // Because the reference is kept, later changes to the caller's list change this object's
        // equality and hash.
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NavigateToFilters)) {
            return false;
        } else {
            NavigateToFilters other = (NavigateToFilters) object;
            return Intrinsics.areEqual(this.filters, other.filters);
        }
    }

    public int hashCode() {
        return this.filters.hashCode();
    }

    public String toString() {
        return "NavigateToFilters(filters=" + this.filters + ")";
    }
}
