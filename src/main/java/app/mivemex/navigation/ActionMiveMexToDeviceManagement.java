/*
 * Describes one move from the MiveMex screen to device management as NavDirections. The
 * constructor fixes five login and profile flags plus the action id, and getArguments copies the
 * flags into a Bundle under their own field names. equals and hashCode compare only those five
 * flags. A navigation controller reads getActionId and getArguments, and the destination has to
 * read the same five keys.
 */
package app.mivemex.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.resources5.IdRes;

public final class ActionMiveMexToDeviceManagement implements NavDirections {
    public final boolean hasZeroProfiles;
    public final boolean isLoginWithEmail;
    public final boolean isLoginWithMobileNumber;
    public final boolean isPasswordlessLogin;
    public final boolean shouldShowProfileSelectionScreen;
    public final int actionId;

    public ActionMiveMexToDeviceManagement(boolean hasZeroProfiles, boolean shouldShowProfileSelectionScreen, boolean isLoginWithEmail, boolean isLoginWithMobileNumber, boolean isPasswordlessLogin) {
        this.hasZeroProfiles = hasZeroProfiles;
        this.shouldShowProfileSelectionScreen = shouldShowProfileSelectionScreen;
        this.isLoginWithEmail = isLoginWithEmail;
        this.isLoginWithMobileNumber = isLoginWithMobileNumber;
        this.isPasswordlessLogin = isPasswordlessLogin;
        // Every instance gets the same action id resource, which is why equals and hashCode can
        // leave it out.
        this.actionId = IdRes.action_miveMexFragment_to_deviceManagementFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // Each call builds a new Bundle, so changing it does not change this object. The keys must
        // match the receiving destination's argument names exactly.
        Bundle result = new Bundle();
        result.putBoolean("hasZeroProfiles", this.hasZeroProfiles);
        result.putBoolean("shouldShowProfileSelectionScreen", this.shouldShowProfileSelectionScreen);
        result.putBoolean("isLoginWithEmail", this.isLoginWithEmail);
        result.putBoolean("isLoginWithMobileNumber", this.isLoginWithMobileNumber);
        result.putBoolean("isPasswordlessLogin", this.isPasswordlessLogin);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMiveMexToDeviceManagement)) {
            return false;
        }
        ActionMiveMexToDeviceManagement that = (ActionMiveMexToDeviceManagement) other;
        if (this.hasZeroProfiles != that.hasZeroProfiles || this.shouldShowProfileSelectionScreen != that.shouldShowProfileSelectionScreen || this.isLoginWithEmail != that.isLoginWithEmail || this.isLoginWithMobileNumber != that.isLoginWithMobileNumber || this.isPasswordlessLogin != that.isPasswordlessLogin) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each flag becomes 0 or 1 and is folded in with the usual multiply-by-31 step. With all
        // five true the running value goes 1, 32, 993, 30784, 954305.
        int result = this.hasZeroProfiles ? 1 : 0;
        int iHashCode = (result * 31) + (this.shouldShowProfileSelectionScreen ? 1 : 0);
        int result2 = (iHashCode * 31) + (this.isLoginWithEmail ? 1 : 0);
        int result3 = (result2 * 31) + (this.isLoginWithMobileNumber ? 1 : 0);
        return (result3 * 31) + (this.isPasswordlessLogin ? 1 : 0);
    }

    public String toString() {
        return "ActionMiveMexFragmentToDeviceManagementFragment(hasZeroProfiles=" + this.hasZeroProfiles + ", shouldShowProfileSelectionScreen=" + this.shouldShowProfileSelectionScreen + ", isLoginWithEmail=" + this.isLoginWithEmail + ", isLoginWithMobileNumber=" + this.isLoginWithMobileNumber + ", isPasswordlessLogin=" + this.isPasswordlessLogin + ")";
    }
}
