/*
 * Action delivering a list of recent searches, compared by the list's contents.
 */
package app.navigation;

import java.util.List;

public final class RecentSearchesReceived extends Action {
    public final List recentSearches;

    /**
     * A null list is rejected here, which is what lets hashCode and toString use the list without
     * null checks.
     */
    public RecentSearchesReceived(List recentSearches) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearches, "recentSearches");
        this.recentSearches = recentSearches;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentSearchesReceived)) {
            return false;
        }
        RecentSearchesReceived other = (RecentSearchesReceived) o;
        // areEqual defers to List.equals, so two actions match when their lists hold equal
        // elements in the same order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(recentSearches, other.recentSearches)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return recentSearches.hashCode();
    }

    @Override
    public final String toString() {
        return "RecentSearchesReceived(recentSearches=" + recentSearches + ")";
    }
}
