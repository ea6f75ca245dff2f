/*
 * Immutable checkout failure event holding a required message and an optional code. equals and
 * hashCode cover both fields, so two errors with the same text and code compare equal.
 */
package checkout.events;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutError extends ZalveLixHolder {
    public final String errorMessage;
    public final String errorCode;

    public CheckoutError(String nosErrorMessage, String nosErrorCode) {
        // Only the message is null-checked. A null message fails here with an exception. A null
        // code is kept, and equals matches it only against another null code.
        Intrinsics.checkNotNullParameter(nosErrorMessage, "nosErrorMessage");
        this.errorMessage = nosErrorMessage;
        this.errorCode = nosErrorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutError)) {
            return false;
        }
        CheckoutError checkoutError = (CheckoutError) obj;
        if (!Intrinsics.areEqual(this.errorMessage, checkoutError.errorMessage) || !Intrinsics.areEqual(this.errorCode, checkoutError.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // errorCode may be null; a null code contributes 0 to the hash.
        return this.errorMessage.hashCode() * 31 + (this.errorCode == null ? 0 : this.errorCode.hashCode());
    }

    @Override
    public final String toString() {
        // The fields are labelled with the constructor parameter names, not the field names.
        return "CheckoutError(nosErrorMessage=" + this.errorMessage + ", nosErrorCode=" + this.errorCode + ")";
    }
}
