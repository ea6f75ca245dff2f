/*
 * A MiveMexNavigation that carries a required phone number and an optional resend interval.
 * Equality and the hash both cover the two values.
 */
package app.mivemex.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToSmsConfirmation extends MiveMexNavigation {
    public final String phoneNumber;
    public final Integer resendInterval;

    /**
     * The interval comes first in this constructor. A null phone number is rejected with an
     * exception before any field is set.
     */
    public NavigateToSmsConfirmation(Integer resendInterval, String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.resendInterval = resendInterval;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToSmsConfirmation)) {
            return false;
        }
        NavigateToSmsConfirmation that = (NavigateToSmsConfirmation) other;
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) || !Intrinsics.areEqual(this.resendInterval, that.resendInterval)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.phoneNumber.hashCode() * 31;
        Integer num = this.resendInterval;
        // A missing interval adds 0, so phone "12" with no interval hashes to 1569 * 31 = 48639.
        return result + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "NavigateToSmsConfirmation(phoneNumber=" + this.phoneNumber + ", resendInterval=" + this.resendInterval + ")";
    }
}
