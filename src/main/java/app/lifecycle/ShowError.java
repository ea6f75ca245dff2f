/*
 * A schedule state describing an error to show: a required message, an optional title, and a retry
 * flag with an optional button label. Equality and hashing cover all four fields.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends ScheduleState
{
    public final String errorMessage;
    public final String errorTitle;
    public final boolean showRetryBtn;
    
    public final String retryBtnText;
    
    /**
     * Parameters run message, title, retry label, then flag, which differs from the field order;
     * only the message is null-checked, and the title and label may be null.
     */
    public ShowError(final String errorMessage, final String errorTitle, final String retryBtnText, final boolean showRetryBtn) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.showRetryBtn = showRetryBtn;
        this.retryBtnText = retryBtnText;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowError)) {
            return false;
        }
        final ShowError showError = (ShowError)o;
        return Intrinsics.areEqual(this.errorMessage, showError.errorMessage) && Intrinsics.areEqual(this.errorTitle, showError.errorTitle) && this.showRetryBtn == showError.showRetryBtn && Intrinsics.areEqual(this.retryBtnText, showError.retryBtnText);
    }
    
    @Override
    public final int hashCode() {
        final int messageHash = this.errorMessage.hashCode();
        final String errorTitle = this.errorTitle;
        int titleHash;
        // Null optional strings hash as 0 rather than throwing.
        if (errorTitle == null) {
            titleHash = 0;
        }
        else {
            titleHash = errorTitle.hashCode();
        }
        int retryFlag;
        if (this.showRetryBtn) {
            retryFlag = 1;
        }
        else {
            retryFlag = 0;
        }
        final String retryBtnText = this.retryBtnText;
        int retryTextHash;
        if (retryBtnText == null) {
            retryTextHash = 0;
        }
        else {
            retryTextHash = retryBtnText.hashCode();
        }
        // Folds the fields in declaration order with multiplier 31, so message hash 1, a null
        // title, retry shown and a null label give ((0 + 31) * 31 + 1) * 31 + 0 = 29822.
        return retryTextHash + ((titleHash + messageHash * 31) * 31 + retryFlag) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ShowError(errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", errorTitle=");
        sb.append(this.errorTitle);
        sb.append(", showRetryBtn=");
        sb.append(this.showRetryBtn);
        sb.append(", retryBtnText=");
        sb.append(this.retryBtnText);
        sb.append(')');
        return sb.toString();
    }
}
