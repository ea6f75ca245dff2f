/*
 * Carries a phone number and a resend interval from the MiveMex screen to SMS confirmation as
 * NavDirections. getArguments stores them under "phone_number" and "resend_interval", and two
 * instances are equal when both values match.
 */
package app.mivemex.navigation;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
import app.resources5.IdRes;

public final class ActionMiveMexToSmsConfirmation implements NavDirections {
    public final String phoneNumber;
    public final int resendInterval;
    public final int actionId;

    public ActionMiveMexToSmsConfirmation(String phoneNumber, int resendInterval) {
        this.phoneNumber = phoneNumber;
        this.resendInterval = resendInterval;
        this.actionId = IdRes.action_miveMexFragment_to_smsConfirmationFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("phone_number", this.phoneNumber);
        result.putInt("resend_interval", this.resendInterval);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMiveMexToSmsConfirmation)) {
            return false;
        }
        ActionMiveMexToSmsConfirmation that = (ActionMiveMexToSmsConfirmation) other;
        // Intrinsics.areEqual treats two null phone numbers as equal, while the interval is
        // compared as a primitive int.
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) || this.resendInterval != that.resendInterval) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, phone "12" (hash 49 * 31 + 50 = 1569) with interval 60 gives 1569 * 31 + 60
        // = 48699.
        return (this.phoneNumber.hashCode() * 31) + this.resendInterval;
    }

    public String toString() {
        return "ActionMiveMexFragmentToSmsConfirmationFragment(phoneNumber=" + this.phoneNumber + ", resendInterval=" + this.resendInterval + ")";
    }
}
