package app.channels.navigation;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.internal.g_2;

public final class NavigateToFilters extends ChannelNavigationAction {
    /**
     * Stored as passed in, not copied; changing the list afterwards changes equals and hashCode,
     * which breaks lookups in hash-based collections.
     */
    public final List filters;

    public NavigateToFilters(ArrayList filters) {
        super();
        g_2.k(filters, "filters");
        this.filters = filters;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NavigateToFilters)) {
            return false;
        } else {
            NavigateToFilters other = (NavigateToFilters) object;
            return g_2.b(this.filters, other.filters);
        }
    }

    public int hashCode() {
        return this.filters.hashCode();
    }

    public String toString() {
        return "NavigateToFilters(filters=" + this.filters + ")";
    }
}
