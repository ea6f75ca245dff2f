/*
 * A CatalogUiState value holding a title and a message; equals and hashCode cover both Strings.
 */
package app.catalog2;

public final class SearchCatalogNoResults extends CatalogUiState {

    public final String noResultsTitle;
    public final String noResultsMessage;

    public SearchCatalogNoResults(final String noResultsTitle, final String noResultsMessage) {
        this.noResultsTitle = noResultsTitle;
        this.noResultsMessage = noResultsMessage;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchCatalogNoResults)) return false;
        final SearchCatalogNoResults that = (SearchCatalogNoResults) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.noResultsTitle, that.noResultsTitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.noResultsMessage, that.noResultsMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both Strings must be non-null here, though equals accepts nulls. Example: a title hash t
        // and a message hash m give 31 * t + m, so swapping the two texts generally changes the
        // hash.
        return noResultsTitle.hashCode() * 31 + noResultsMessage.hashCode();
    }

    @Override
    public String toString() {
        return "SearchCatalogNoResults(noResultsTitle=" + noResultsTitle + ", noResultsMessage=" + noResultsMessage +
                ")";
    }
}
