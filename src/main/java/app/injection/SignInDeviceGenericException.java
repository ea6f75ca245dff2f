/*
 * Sign-in device state that wraps any other Exception, which may be null.
 */
package app.injection;

import kotlin.jvm.internal.Intrinsics;

import state.SignInDeviceState;

public final class SignInDeviceGenericException extends SignInDeviceState {
    public final Exception exception;

    public SignInDeviceGenericException(Exception exception) {
        super(0);
        this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInDeviceGenericException)) {
            return false;
        }
        // Throwable does not override equals. Unless the exception's class does, two states match
        // only when they hold the same exception object or both hold null.
        if (!Intrinsics.areEqual(this.exception, ((SignInDeviceGenericException) obj).exception)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null exception hashes as 0.
        return this.exception == null ? 0 : this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "SignInDeviceGenericException(exception=" + this.exception + ')';
    }
}
