/*
 * A ProfileUiEvent describing an error screen: an optional title, a required message, an optional
 * retry button label and a flag that shows that button. Value equality covers all four fields.
 */
package app.profiles;

public final class ShowErrorScreen extends ProfileUiEvent {

    public final String errorMessage;
    public final String errorTitle;
    public final String retryBtnText;
    public final boolean showRetryBtn;

    public ShowErrorScreen(String title, String errorMessage, String retryBtnText, boolean showRetry) {
        // Only the message is checked; the title and the retry text may be null, and equals and
        // hashCode both handle null for them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorTitle = title;
        this.errorMessage = errorMessage;
        this.showRetryBtn = showRetry;
        this.retryBtnText = retryBtnText;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) return true;
        if (!(any instanceof ShowErrorScreen)) return false;
        ShowErrorScreen showErrorScreen = (ShowErrorScreen) any;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorTitle, showErrorScreen.errorTitle)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, showErrorScreen.errorMessage)) return false;
        if (this.showRetryBtn != showErrorScreen.showRetryBtn) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.retryBtnText, showErrorScreen.retryBtnText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.errorTitle;
        // Folds the fields as title, message, retry flag, retry text with 31 as multiplier, a null
        // counting as 0. Example: null title, message hash m, flag true and null text give (m·31 +
        // 1)·31.
        int hashCode = (this.errorMessage.hashCode() + ((title == null ? 0 : title.hashCode()) * 31)) * 31;
        boolean showRetry = this.showRetryBtn;
        // Ends as 1 when showRetryBtn is true and as 0 when it is false.
        int i = 1;
        if (!showRetry) {
            i = showRetry ? 1 : 0;
        }
        String retryText = this.retryBtnText;
        return (retryText == null ? 0 : retryText.hashCode()) + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "ShowErrorScreen(errorTitle=" + this.errorTitle + ", errorMessage=" + this.errorMessage + ", showRetryBtn=" + this.showRetryBtn + ", retryBtnText=" + this.retryBtnText + ")";
    }
}
