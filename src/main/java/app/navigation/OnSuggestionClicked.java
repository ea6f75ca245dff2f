/*
 * Action carrying the text of a tapped search suggestion, compared by that text.
 */
package app.navigation;

public final class OnSuggestionClicked extends Action {
    public final String query;

    public OnSuggestionClicked(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnSuggestionClicked)) {
            return false;
        }
        OnSuggestionClicked other = (OnSuggestionClicked) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls query.hashCode directly, so hashing needs a non-null query, even though equals
        // accepts null through areEqual.
        return query.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSuggestionClicked(query=" + query + ")";
    }
}
