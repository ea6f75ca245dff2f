/*
 * Navigation directions from the welcome screen to device management, carrying five login and
 * profile flags. getActionId returns a fixed action id from IdRes, and getArguments copies each
 * flag into a fresh Bundle; equals and hashCode treat two instances with the same five flags as
 * the same direction.
 */
package app.welcome.flow;

import android.os.Bundle;

import app.resources5.IdRes;

public final class ActionWelcomeFragmentToDeviceManagementFragment implements androidx.navigation.NavDirections {
    public final boolean hasZeroProfiles;

    public final boolean shouldShowProfileSelectionScreen;

    public final boolean isLoginWithEmail;

    public final boolean isLoginWithMobileNumber;

    public final boolean isPasswordlessLogin;

    /**
     * Set in the constructor to the same IdRes action for every instance; equals and hashCode do
     * not read it.
     */
    public final int actionId;

    public ActionWelcomeFragmentToDeviceManagementFragment(boolean hasZeroProfiles, boolean shouldShowProfileSelectionScreen,
                                                           boolean isLoginWithEmail, boolean isLoginWithMobileNumber, boolean isPasswordlessLogin) {
        this.hasZeroProfiles = hasZeroProfiles;
        this.shouldShowProfileSelectionScreen = shouldShowProfileSelectionScreen;
        this.isLoginWithEmail = isLoginWithEmail;
        this.isLoginWithMobileNumber = isLoginWithMobileNumber;
        this.isPasswordlessLogin = isPasswordlessLogin;
        actionId = IdRes.action_welcome_fragment_to_deviceManagementFragment;
    }

    /**
     * Builds a new Bundle on each call, keyed by the exact field names; a destination reading
     * these arguments must use the same strings, and renaming a key here breaks that read without
     * a compile error.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasZeroProfiles", this.hasZeroProfiles);
        bundle.putBoolean("shouldShowProfileSelectionScreen", this.shouldShowProfileSelectionScreen);
        bundle.putBoolean("isLoginWithEmail", this.isLoginWithEmail);
        bundle.putBoolean("isLoginWithMobileNumber", this.isLoginWithMobileNumber);
        bundle.putBoolean("isPasswordlessLogin", this.isPasswordlessLogin);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Compares the five flags in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ActionWelcomeFragmentToDeviceManagementFragment))
            return false;
        ActionWelcomeFragmentToDeviceManagementFragment other = (ActionWelcomeFragmentToDeviceManagementFragment) o;
        boolean otherHasZeroProfiles = other.hasZeroProfiles;
        if (this.hasZeroProfiles != otherHasZeroProfiles)
            return false;
        if (this.shouldShowProfileSelectionScreen != other.shouldShowProfileSelectionScreen)
            return false;
        if (this.isLoginWithEmail != other.isLoginWithEmail)
            return false;
        if (this.isLoginWithMobileNumber != other.isLoginWithMobileNumber)
            return false;
        return this.isPasswordlessLogin == other.isPasswordlessLogin;
    }

    /**
     * Feeds the flags in declaration order, each as 1 or 0, into a running hash multiplied by 31
     * between steps; all true gives 1*31=31, (31+1)*31=992, (992+1)*31=30783, (30783+1)*31=954304,
     * then +1=954305, while all false gives 0.
     */
    @Override
    public final int hashCode() {
        int hasZeroProfilesBit = this.hasZeroProfiles ? 1 : 0;
        int hash = (hasZeroProfilesBit != 0 ? 1 : hasZeroProfilesBit) * 31;
        int shouldShowBit = this.shouldShowProfileSelectionScreen ? 1 : 0;
        int hash2 = (hash + (shouldShowBit != 0 ? 1 : shouldShowBit)) * 31;
        int isLoginWithEmailBit = this.isLoginWithEmail ? 1 : 0;
        int hash3 = (hash2 + (isLoginWithEmailBit != 0 ? 1 : isLoginWithEmailBit)) * 31;
        int isLoginWithMobileNumberBit = this.isLoginWithMobileNumber ? 1 : 0;
        int hash4 = (hash3 + (isLoginWithMobileNumberBit != 0 ? 1 : isLoginWithMobileNumberBit)) * 31;
        int isPasswordlessLoginBit = this.isPasswordlessLogin ? 1 : 0;
        return hash4 + (isPasswordlessLoginBit == 0 ? isPasswordlessLoginBit : 1);
    }

    /**
     * Lists all five flags by name, in the same order the constructor takes them.
     */
    @Override
    public final String toString() {
        return "ActionWelcomeFragmentToDeviceManagementFragment(hasZeroProfiles=" + this.hasZeroProfiles +
                ", shouldShowProfileSelectionScreen=" + this.shouldShowProfileSelectionScreen +
                ", isLoginWithEmail=" + this.isLoginWithEmail +
                ", isLoginWithMobileNumber=" + this.isLoginWithMobileNumber +
                ", isPasswordlessLogin=" + this.isPasswordlessLogin + ")";
    }
}
