/*
 * Sign-in device state that carries a required error object from the data repository's API layer
 * and is compared, hashed and printed through it.
 */
package app.injection;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.api.error.NosError;

import state.SignInDeviceState;

public final class SignInDeviceError extends SignInDeviceState {
    public final NosError nosError;

    public SignInDeviceError(NosError nosError) {
        super(0);
        // A null error is rejected here, which lets hashCode call the error's hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(nosError, "nosError");
        this.nosError = nosError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInDeviceError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nosError, ((SignInDeviceError) obj).nosError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.nosError.hashCode();
    }

    @Override
    public String toString() {
        return "SignInDeviceError(nosError=" + this.nosError + ')';
    }
}
