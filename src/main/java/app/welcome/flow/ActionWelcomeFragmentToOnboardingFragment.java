/*
 * Navigation directions from the welcome screen to onboarding, carrying a channels flag and a
 * WhatsNewType. getArguments packs both into a new Bundle and chooses at run time how to store the
 * type; equals and hashCode cover both fields and accept a null type.
 */
package app.welcome.flow;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.resources5.IdRes;
import pt.nos.libraries.data_repository.enums.WhatsNewType;

public final class ActionWelcomeFragmentToOnboardingFragment implements androidx.navigation.NavDirections {
    public final boolean channelsOnboarding;

    public final WhatsNewType type;

    public final int actionId;

    public ActionWelcomeFragmentToOnboardingFragment(boolean channelsOnboarding, WhatsNewType type) {
        this.channelsOnboarding = channelsOnboarding;
        this.type = type;
        actionId = IdRes.action_welcome_fragment_to_onboarding_fragment;
    }

    /**
     * Checks the WhatsNewType class, not the value: if the class implements Parcelable, the type
     * goes in with putParcelable; otherwise, if it is Serializable, with putSerializable; if it is
     * neither, the Bundle holds only channelsOnboarding and has no type key.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("channelsOnboarding", this.channelsOnboarding);
        boolean assignableFrom = Parcelable.class.isAssignableFrom(WhatsNewType.class);
        WhatsNewType type = this.type;
        if (assignableFrom) {
            bundle.putParcelable("type", (Parcelable) (Object) type);
        } else if (Serializable.class.isAssignableFrom(WhatsNewType.class)) {
            bundle.putSerializable("type", type);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Uses areEqual for the type, so two instances with null types and the same flag are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ActionWelcomeFragmentToOnboardingFragment))
            return false;
        ActionWelcomeFragmentToOnboardingFragment other = (ActionWelcomeFragmentToOnboardingFragment) o;
        boolean otherChannelsOnboarding = other.channelsOnboarding;
        if (this.channelsOnboarding != otherChannelsOnboarding)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type))
            return false;
        return true;
    }

    /**
     * Adds the type's hash, or 0 for a null type, to the flag bit times 31; channelsOnboarding
     * true with a null type gives 1*31+0=31.
     */
    @Override
    public final int hashCode() {
        int channelsOnboardingBit = this.channelsOnboarding ? 1 : 0;
        int hash = (channelsOnboardingBit != 0 ? 1 : channelsOnboardingBit) * 31;
        WhatsNewType type = this.type;
        return hash + (type == null ? 0 : type.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionWelcomeFragmentToOnboardingFragment(" +
                "channelsOnboarding=" + this.channelsOnboarding +
                ", type=" + this.type + ")";
    }
}
