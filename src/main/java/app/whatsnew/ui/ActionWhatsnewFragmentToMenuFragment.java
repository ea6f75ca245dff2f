/*
 * Describes a navigation action that carries one flag, cameFromChannelsOnboarding, and an action
 * id taken from IdRes at construction. getArguments stores the flag in a Bundle under the key
 * "cameFromChannelsOnboarding". equals and hashCode use only the flag, because the id never
 * differs between instances.
 */
package app.whatsnew.ui;

import android.os.Bundle;

import app.resources5.IdRes;

import androidx.navigation.NavDirections;

public final class ActionWhatsnewFragmentToMenuFragment implements NavDirections {
    public final boolean cameFromChannelsOnboarding;
    public final int actionId;

    public ActionWhatsnewFragmentToMenuFragment(boolean cameFromChannelsOnboarding) {
        this.cameFromChannelsOnboarding = cameFromChannelsOnboarding;
        this.actionId = IdRes.action_whatsnew_fragment_to_menu_fragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is made on each call, so changes made by a caller do not carry over.
        Bundle bundle = new Bundle();
        bundle.putBoolean("cameFromChannelsOnboarding", this.cameFromChannelsOnboarding);
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionWhatsnewFragmentToMenuFragment(cameFromChannelsOnboarding=" + this.cameFromChannelsOnboarding + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionWhatsnewFragmentToMenuFragment) || this.cameFromChannelsOnboarding != ((ActionWhatsnewFragmentToMenuFragment) obj).cameFromChannelsOnboarding) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false, in step with equals.
        boolean value = this.cameFromChannelsOnboarding;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }
}
