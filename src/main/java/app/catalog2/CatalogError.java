/*
 * A catalog UI state that reports a failure, carrying a title, a message and retry button settings
 * for display. Equals, hashCode and toString cover all five fields, so two errors with the same
 * content compare equal.
 */
package app.catalog2;

import java.util.Objects;

public final class CatalogError extends CatalogUiState {
    /**
     * Only the constructor sets this final field, and it always stores false.
     */
    public final boolean isRailChild;
    public final String retryBtnText;
    public final String title;
    public final String message;
    public final boolean showRetryBtn;

    public CatalogError(String title, String message, String retryBtnText, boolean showRetryBtn) {
        super();
        this.title = title;
        this.message = message;
        this.isRailChild = false;
        this.showRetryBtn = showRetryBtn;
        this.retryBtnText = retryBtnText;
    }

    @Override
    public boolean equals(Object title) {
        if (this == title) {
            return true;
        }
        // instanceof is enough because the class is final. The parameter named title holds the
        // other object, not a title string. Text fields go through Objects.equals, so two null
        // titles match.
        if (!(title instanceof CatalogError)) {
            return false;
        }
        if (!Objects.equals(this.title, ((CatalogError) title).title)) {
            return false;
        }
        if (!Objects.equals(this.message, ((CatalogError) title).message)) {
            return false;
        }
        if (this.isRailChild != ((CatalogError) title).isRailChild) {
            return false;
        }
        if (this.showRetryBtn != ((CatalogError) title).showRetryBtn) {
            return false;
        }
        if (!Objects.equals(this.retryBtnText, ((CatalogError) title).retryBtnText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash as title's hash or 0, then message, then the two flags as 1 or 0, then
        // retryBtnText or 0, multiplying by 31 before each step.
        int result = (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + this.message.hashCode();
        result = 31 * result + (this.isRailChild ? 1 : 0);
        result = 31 * result + (this.showRetryBtn ? 1 : 0);
        result = 31 * result + (this.retryBtnText == null ? 0 : this.retryBtnText.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CatalogError(title=" + this.title + ", message=" + this.message + ", isRailChild=" + this.isRailChild + ", showRetryBtn=" + this.showRetryBtn + ", retryBtnText=" + this.retryBtnText + ")";
    }
}
