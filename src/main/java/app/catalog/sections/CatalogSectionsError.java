/*
 * An error event holding a title, a message and retry-button settings. Only message is checked for
 * null, so title and retryBtnText may be null, and equality, hashing and printing all allow for
 * that.
 */
package app.catalog.sections;

import java.util.Objects;

public final class CatalogSectionsError extends CatalogSectionsEvent {

    public final String title;
    public final String message;
    public final boolean showRetryBtn;
    public final String retryBtnText;

    /**
     * The argument order puts retryBtnText before showRetryBtn, which is the reverse of the field
     * order, so callers must pass them in this order.
     */
    public CatalogSectionsError(String title, String message, String retryBtnText, boolean showRetryBtn) {

        Objects.requireNonNull(message, "message");

        this.title = title;
        this.message = message;
        this.showRetryBtn = showRetryBtn;
        this.retryBtnText = retryBtnText;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CatalogSectionsError)) {
            return false;
        }
        CatalogSectionsError that = (CatalogSectionsError) object;
        return Objects.equals(title, that.title)
                && Objects.equals(message, that.message)
                && showRetryBtn == that.showRetryBtn
                && Objects.equals(retryBtnText, that.retryBtnText);
    }

    @Override
    public int hashCode() {
        int result = title == null ? 0 : title.hashCode();
        // message is hashed directly because the constructor rejects null. The other strings add 0
        // when they are null, and showRetryBtn adds 1 for true and 0 for false.
        result = result * 31 + message.hashCode();
        result = result * 31 + (showRetryBtn ? 1 : 0);
        result = result * 31 + (retryBtnText == null ? 0 : retryBtnText.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CatalogSectionsError(title=" + title + ", message=" + message + ", showRetryBtn=" + showRetryBtn
                + ", retryBtnText=" + retryBtnText + ")";
    }
}
