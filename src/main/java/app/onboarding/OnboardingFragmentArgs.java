/*
 * Navigation arguments for the onboarding destination, made of a boolean flag and a nullable
 * WhatsNewType. fromBundle rebuilds them from a Bundle, and equality compares both fields.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import pt.nos.libraries.data_repository.enums.WhatsNewType;

public final class OnboardingFragmentArgs implements NavArgs {
    public final boolean channelsOnboarding;
    public final WhatsNewType type;

    public OnboardingFragmentArgs(boolean channelsOnboarding, WhatsNewType type) {
        this.channelsOnboarding = channelsOnboarding;
        this.type = type;
    }

    public static final OnboardingFragmentArgs fromBundle(Bundle bundle) {
        // The class loader lets the bundle unmarshal the WhatsNewType value, which is an app class
        // rather than a framework class.
        bundle.setClassLoader(OnboardingFragmentArgs.class.getClassLoader());
        // A missing flag defaults to false and a missing type gives null. A stored value of
        // another class throws ClassCastException.
        return new OnboardingFragmentArgs(bundle.getBoolean("channelsOnboarding", false), (WhatsNewType) bundle.get("type"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingFragmentArgs)) {
            return false;
        }
        OnboardingFragmentArgs onboardingFragmentArgs = (OnboardingFragmentArgs) obj;
        // areEqual treats two null types as equal.
        return this.channelsOnboarding == onboardingFragmentArgs.channelsOnboarding && kotlin.jvm.internal.Intrinsics.areEqual(this.type, onboardingFragmentArgs.type);
    }

    @Override
    public int hashCode() {
        // The flag maps to 1 or 0, is multiplied by 31, and then the type hash is added, or 0 for
        // null; for example, true with a null type gives 31.
        int result = (this.channelsOnboarding ? 1 : 0) * 31;
        WhatsNewType whatsNewType = this.type;
        return result + (whatsNewType == null ? 0 : whatsNewType.hashCode());
    }

    @Override
    public String toString() {
        return "OnboardingFragmentArgs(channelsOnboarding=" + this.channelsOnboarding + ", type=" + this.type + ')';
    }
}
