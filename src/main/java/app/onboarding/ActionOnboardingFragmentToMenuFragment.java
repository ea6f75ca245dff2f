/*
 * Navigation action toward the menu destination that carries one boolean argument and exposes it
 * through the NavDirections methods getActionId and getArguments. Equality, hash and text form
 * depend only on that boolean.
 */
package app.onboarding;

import android.os.Bundle;

import app.resources5.IdRes;
import androidx.navigation.NavDirections;

public final class ActionOnboardingFragmentToMenuFragment implements NavDirections {
    public final int actionId;
    public final boolean cameFromChannelsOnboarding;

    public ActionOnboardingFragmentToMenuFragment(boolean cameFromChannelsOnboarding) {
        this.cameFromChannelsOnboarding = cameFromChannelsOnboarding;
        // The action id is the same constant for every instance; only the flag varies between
        // instances.
        this.actionId = IdRes.action_onboarding_fragment_to_menu_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle key is the literal argument name, so whoever reads these arguments must use
        // exactly the same string.
        bundle.putBoolean("cameFromChannelsOnboarding", this.cameFromChannelsOnboarding);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionOnboardingFragmentToMenuFragment)) {
            return false;
        }
        // actionId is not compared, which stays consistent because every instance holds the same
        // id.
        return this.cameFromChannelsOnboarding == ((ActionOnboardingFragmentToMenuFragment) obj).cameFromChannelsOnboarding;
    }

    @Override
    public int hashCode() {
        // Yields 1 for true and 0 for false, so equal objects always hash alike.
        boolean value = this.cameFromChannelsOnboarding;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ActionOnboardingFragmentToMenuFragment(cameFromChannelsOnboarding=" + this.cameFromChannelsOnboarding + ')';
    }
}
