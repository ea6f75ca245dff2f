/*
 * Value action describing an error with a title, a message and three optional buttons. Each button
 * has a visibility flag, and the retry and manage-devices buttons also have optional label text.
 * Equality, hashing and the text form cover all seven fields.
 */
package app.navigation;

public final class TooManyRegisteredDevicesError extends Action {
    public final String title;
    public final String message;
    /**
     * showRetryBtn and retryBtnText are independent; nothing in this class ties a label to its
     * flag.
     */
    public final boolean showRetryBtn;
    public final String retryBtnText;
    public final boolean showManageDevicesBtn;
    public final String manageDevicesBtnText;
    public final boolean showLogoutBtn;

    public TooManyRegisteredDevicesError(String title, String message,
                                         boolean showRetryBtn, String retryBtnText,
                                         boolean showManageDevicesBtn, String manageDevicesBtnText,
                                         boolean showLogoutBtn) {
        // Only title and message are checked for null. The two button labels may be null, and
        // equals and hashCode both handle that.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
        this.showRetryBtn = showRetryBtn;
        this.retryBtnText = retryBtnText;
        this.showManageDevicesBtn = showManageDevicesBtn;
        this.manageDevicesBtnText = manageDevicesBtnText;
        this.showLogoutBtn = showLogoutBtn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TooManyRegisteredDevicesError)) {
            return false;
        }
        TooManyRegisteredDevicesError other = (TooManyRegisteredDevicesError) o;
        // Fields are compared in declaration order, strings through the null-tolerant areEqual and
        // flags directly, returning at the first difference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (showRetryBtn != other.showRetryBtn) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(retryBtnText, other.retryBtnText)) {
            return false;
        }
        if (showManageDevicesBtn != other.showManageDevicesBtn) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(manageDevicesBtnText, other.manageDevicesBtnText)) {
            return false;
        }
        return showLogoutBtn == other.showLogoutBtn;
    }

    @Override
    public final int hashCode() {
        // Builds h =
        // (((((title*31+message)*31+retry)*31+retryText)*31+manage)*31+manageText)*31+logout, with
        // flags as 1 or 0 and null labels as 0, and int overflow wraps. For example, a set
        // showRetryBtn alone adds 1*31^4 = 923521 to the hash.
        int result = (title.hashCode() * 31 + message.hashCode()) * 31;
        result = (result + (showRetryBtn ? 1 : 0)) * 31;
        result = (result + (retryBtnText == null ? 0 : retryBtnText.hashCode())) * 31;
        result = (result + (showManageDevicesBtn ? 1 : 0)) * 31;
        result = (result + (manageDevicesBtnText != null ? manageDevicesBtnText.hashCode() : 0)) * 31;
        return result + (showLogoutBtn ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "TooManyRegisteredDevicesError(title=" + title + ", message=" + message + ", showRetryBtn=" + showRetryBtn
                + ", retryBtnText=" + retryBtnText + ", showManageDevicesBtn=" + showManageDevicesBtn
                + ", manageDevicesBtnText=" + manageDevicesBtnText + ", showLogoutBtn=" + showLogoutBtn + ")";
    }
}
