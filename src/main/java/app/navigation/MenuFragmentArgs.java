/*
 * Navigation arguments for the menu fragment, holding a single flag and compared by value.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import logging.Logger;

public final class MenuFragmentArgs implements NavArgs {
    public final boolean cameFromChannelsOnboarding;

    public MenuFragmentArgs(boolean cameFromChannelsOnboarding) {
        this.cameFromChannelsOnboarding = cameFromChannelsOnboarding;
    }

    /**
     * Hands all parsing of the bundle to Logger.menuFragmentArgsFromBundle; this method adds no
     * defaults or checks of its own.
     */
    public static final MenuFragmentArgs fromBundle(Bundle bundle)
    {
        return Logger.menuFragmentArgsFromBundle(bundle);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuFragmentArgs)) {
            return false;
        }
        MenuFragmentArgs other = (MenuFragmentArgs) o;
        return cameFromChannelsOnboarding == other.cameFromChannelsOnboarding;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when the flag is set and 0 otherwise, consistent with equals.
        return cameFromChannelsOnboarding ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "MenuFragmentArgs(cameFromChannelsOnboarding=" + cameFromChannelsOnboarding + ")";
    }
}
