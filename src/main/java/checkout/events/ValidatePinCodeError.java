/*
 * Error event for a failed PIN validation, holding a required message and an optional code.
 * Equality, hashing and printing follow the same pattern as the checkout error event. An instance
 * still never equals a CheckoutError, because equals requires this exact final class.
 */
package checkout.events;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatePinCodeError extends ZalveLixHolder {
    public final String errorMessage;
    public final String errorCode;

    public ValidatePinCodeError(String nosErrorMessage, String nosErrorCode) {
        // A null message throws here, while a null code is accepted and stored as is.
        Intrinsics.checkNotNullParameter(nosErrorMessage, "nosErrorMessage");
        this.errorMessage = nosErrorMessage;
        this.errorCode = nosErrorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatePinCodeError)) {
            return false;
        }
        ValidatePinCodeError validatePinCodeError = (ValidatePinCodeError) obj;
        // Both fields are compared null-safely, so two errors with the same message and a null
        // code are equal.
        if (!Intrinsics.areEqual(this.errorMessage, validatePinCodeError.errorMessage) || !Intrinsics.areEqual(this.errorCode, validatePinCodeError.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // errorCode may be null, in which case it contributes 0 to the hash.
        return this.errorMessage.hashCode() * 31 + (this.errorCode == null ? 0 : this.errorCode.hashCode());
    }

    @Override
    public final String toString() {
        // The fields are labelled with the constructor parameter names, not the field names.
        return "ValidatePinCodeError(nosErrorMessage=" + this.errorMessage + ", nosErrorCode=" + this.errorCode + ")";
    }
}
