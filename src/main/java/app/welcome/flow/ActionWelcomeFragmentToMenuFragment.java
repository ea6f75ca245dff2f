/*
 * Navigation directions from the welcome screen to the menu, carrying one flag that getArguments
 * places in a new Bundle under the key cameFromChannelsOnboarding.
 */
package app.welcome.flow;

import android.os.Bundle;

import app.resources5.IdRes;

public final class ActionWelcomeFragmentToMenuFragment implements androidx.navigation.NavDirections {
    public final boolean cameFromChannelsOnboarding;

    public final int actionId;

    /**
     * Sets actionId to the fixed IdRes menu action; only the flag varies between instances, and
     * equals compares that flag alone.
     */
    public ActionWelcomeFragmentToMenuFragment(boolean cameFromChannelsOnboarding) {
        this.cameFromChannelsOnboarding = cameFromChannelsOnboarding;
        actionId = IdRes.action_welcome_fragment_to_menu_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("cameFromChannelsOnboarding", this.cameFromChannelsOnboarding);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ActionWelcomeFragmentToMenuFragment))
            return false;
        ActionWelcomeFragmentToMenuFragment other = (ActionWelcomeFragmentToMenuFragment) o;
        return this.cameFromChannelsOnboarding == other.cameFromChannelsOnboarding;
    }

    /**
     * Returns 1 when the flag is true and 0 when it is false, so its two possible values give the
     * only two hash codes.
     */
    @Override
    public final int hashCode() {
        int bit = this.cameFromChannelsOnboarding ? 1 : 0;
        return bit != 0 ? 1 : bit;
    }

    @Override
    public final String toString() {
        return "ActionWelcomeFragmentToMenuFragment(cameFromChannelsOnboarding=" +
                this.cameFromChannelsOnboarding + ")";
    }
}
