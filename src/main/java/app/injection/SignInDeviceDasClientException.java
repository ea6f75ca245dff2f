/*
 * Sign-in device state that wraps a DasClientException, which may be null, and compares by that
 * exception.
 */
package app.injection;

import kotlin.jvm.internal.Intrinsics;
import com.dorsafen.das.sdk.DasClientException;

import state.SignInDeviceState;

public final class SignInDeviceDasClientException extends SignInDeviceState {
    public final DasClientException dasClientException;

    public SignInDeviceDasClientException(DasClientException dasClientException) {
        // Each sign-in device state shown here passes 0 to the SignInDeviceState constructor.
        super(0);
        this.dasClientException = dasClientException;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInDeviceDasClientException)) {
            return false;
        }
        // Two states holding null are equal; otherwise the result rests on the exception class's
        // own equals.
        if (!Intrinsics.areEqual(this.dasClientException, ((SignInDeviceDasClientException) obj).dasClientException)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null exception hashes as 0.
        return this.dasClientException == null ? 0 : this.dasClientException.hashCode();
    }

    @Override
    public String toString() {
        return "SignInDeviceDasClientException(dasClientException=" + this.dasClientException + ')';
    }
}
