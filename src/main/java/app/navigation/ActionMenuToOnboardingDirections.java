/*
 * Describes one navigation step, from the menu screen to the onboarding screen, for the AndroidX
 * Navigation library. It holds a fixed action id and two argument values, which getArguments packs
 * into a Bundle on request. Instances are immutable value objects. equals, hashCode and toString
 * depend only on the two arguments and ignore actionId, which is the same for every instance.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.resources5.IdRes;
import androidx.navigation.NavDirections;
import pt.nos.libraries.data_repository.enums.WhatsNewType;

public final class ActionMenuToOnboardingDirections implements NavDirections {
    public final boolean channelsOnboarding;

    public final WhatsNewType type;

    public final int actionId;

    public ActionMenuToOnboardingDirections(boolean channelsOnboarding, WhatsNewType type) {
        this.channelsOnboarding = channelsOnboarding;
        this.type = type;
        this.actionId = IdRes.action_menu_fragment_to_onboarding_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outArgs = new Bundle();
        __outArgs.putBoolean("channelsOnboarding", this.channelsOnboarding);
        // The check is made on the declared class, not on the value, so the same branch is taken
        // on every call. If WhatsNewType were neither Parcelable nor Serializable, the "type" key
        // would simply be left out of the Bundle, with no exception.
        if (Parcelable.class.isAssignableFrom(WhatsNewType.class)) {
            __outArgs.putParcelable("type", (Parcelable) (Object) this.type);
        } else if (Serializable.class.isAssignableFrom(WhatsNewType.class)) {
            __outArgs.putSerializable("type", (Serializable) this.type);
        }
        return __outArgs;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMenuToOnboardingDirections)) {
            return false;
        }
        ActionMenuToOnboardingDirections that = (ActionMenuToOnboardingDirections) other;
        if (this.channelsOnboarding != that.channelsOnboarding) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 1 or 0 from the flag, then mixes in the type hash. For example, true
        // with a null type gives 31 * 1 + 0 = 31.
        int result = channelsOnboarding ? 1 : 0;
        result = 31 * result + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ActionMenuFragmentToOnboardingFragment(channelsOnboarding=" + channelsOnboarding + ", type=" + type + ")";
    }
}
