/*
 * Holds a search action model as an analytics event; because no other field exists, equals and
 * hashCode reduce to the model's own.
 */
package analytics.events;

import analytics.event.SearchActionEventModel;
import java.util.Objects;

public final class SearchActionEvent extends AnalyticsEvent {
    public final SearchActionEventModel searchActionEventModel;

    public SearchActionEvent(SearchActionEventModel searchActionEventModel) {
        this.searchActionEventModel = searchActionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchActionEvent)) {
            return false;
        }
        // The instanceof check above guarantees that this cast succeeds.
        SearchActionEvent other = (SearchActionEvent) o;
        return Objects.equals(searchActionEventModel, other.searchActionEventModel);
    }

    @Override
    public final int hashCode() {
        // The hash is the model's hash, which keeps it consistent with equals for non-null models.
        return searchActionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchActionEvent(searchActionEventModel=" + searchActionEventModel + ")";
    }
}
