/*
 * Immutable error state holding an optional title, a required message, and the retry button's
 * visibility and label, with value-based equality over all four.
 */
package app.zalvelix;

public final class Error extends ZalveLixState {
    public final String errorTitle;
    public final String errorMessage;
    public final boolean showRetryBtn;
    public final String retryBtnText;

    /**
     * The label comes before the boolean in the argument list, which differs from the field order.
     * Only errorMessage is null-checked; the title and label may be null, and equals, hashCode and
     * toString accept that.
     */
    public Error(String errorTitle, String errorMessage, String retryBtnText, boolean showRetryBtn) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.showRetryBtn = showRetryBtn;
        this.retryBtnText = retryBtnText;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Error)) {
            return false;
        } else {
            Error other = (Error)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorTitle, other.errorTitle)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
                return false;
            } else if (this.showRetryBtn != other.showRetryBtn) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.retryBtnText, other.retryBtnText);
            }
        }
    }

    /**
     * Folds the four fields in declaration order with multiplier 31, and a null counts as 0. With
     * a null title, message hash 7, retry shown and a null label: (0*31+7)*31 = 217, then
     * (217+1)*31+0 = 6758.
     */
    public final int hashCode() {
        String text = this.errorTitle;
        int result = ((text == null ? 0 : text.hashCode()) * 31 + this.errorMessage.hashCode()) * 31;
        int retry = this.showRetryBtn ? 1 : 0;

        text = this.retryBtnText;
        return (result + retry) * 31 + (text != null ? text.hashCode() : 0);
    }

    public final String toString() {
        String errorTitle = this.errorTitle;
        String errorMessage = this.errorMessage;
        boolean showRetryBtn = this.showRetryBtn;
        String retryBtnText = this.retryBtnText;
        return "Error(errorTitle=" + errorTitle + ", errorMessage=" + errorMessage + ", showRetryBtn=" + showRetryBtn + ", retryBtnText=" + retryBtnText + ")";
    }
}
