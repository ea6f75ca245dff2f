/*
 * Describes a navigation action that carries a channelsOnboarding flag and a WhatsNewType, with an
 * action id read from IdRes in the constructor. getArguments puts both values into a Bundle under
 * the keys "channelsOnboarding" and "type". equals and hashCode compare both fields and treat a
 * null type as a valid value.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import app.resources5.IdRes;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import pt.nos.libraries.data_repository.enums.WhatsNewType;

public final class ActionLoadProfileFragmentToOnboardingFragment implements NavDirections {
    public final boolean channelsOnboarding;
    public final WhatsNewType type;
    public final int actionId;

    public ActionLoadProfileFragmentToOnboardingFragment(boolean channelsOnboarding, WhatsNewType whatsNewType) {
        this.channelsOnboarding = channelsOnboarding;
        this.type = whatsNewType;
        this.actionId = IdRes.action_loadProfileFragment_to_onboarding_fragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("channelsOnboarding", this.channelsOnboarding);
        // Whether "type" is written as Parcelable or as Serializable depends on which interface
        // WhatsNewType implements, checked at run time. If it implements neither, the Bundle holds
        // only the flag.
        if (Parcelable.class.isAssignableFrom(WhatsNewType.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) this.type);
        } else if (Serializable.class.isAssignableFrom(WhatsNewType.class)) {
            bundle.putSerializable("type", this.type);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionLoadProfileFragmentToOnboardingFragment(channelsOnboarding=" + this.channelsOnboarding + ", type=" + this.type + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionLoadProfileFragmentToOnboardingFragment)) {
            return false;
        }
        ActionLoadProfileFragmentToOnboardingFragment actionLoadProfileFragmentToOnboardingFragment = (ActionLoadProfileFragmentToOnboardingFragment) obj;
        // Intrinsics.areEqual lets two null types count as equal, where calling equals on a null
        // type would throw.
        if (this.channelsOnboarding != actionLoadProfileFragmentToOnboardingFragment.channelsOnboarding || !Intrinsics.areEqual(this.type, actionLoadProfileFragmentToOnboardingFragment.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Example: channelsOnboarding true and a null type give 1 * 31 + 0 = 31.
        int onboardingHash = this.channelsOnboarding ? 1 : 0;
        int combined = onboardingHash * 31;
        WhatsNewType whatsNewType = this.type;
        // A null type contributes 0 to the hash rather than throwing.
        if (whatsNewType == null) {
            hashCode = 0;
        } else {
            hashCode = whatsNewType.hashCode();
        }
        return combined + hashCode;
    }
}
