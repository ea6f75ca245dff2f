/*
 * A ProfileNavigationEvent carrying one non-null Profile; equality, hashing and the string form
 * all depend only on that profile.
 */
package app.profiles;

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public final class NavigateToLoadProfile extends ProfileNavigationEvent {
    public final Profile profile;

    public NavigateToLoadProfile(Profile profile) {
        // Rejects a null profile at construction, which keeps hashCode from dereferencing null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) return true;
        if (!(any instanceof NavigateToLoadProfile)) return false;
        NavigateToLoadProfile other = (NavigateToLoadProfile) any;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profile, other.profile)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the profile's own hash, which matches equals comparing only the profile.
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToLoadProfile(profile=" + this.profile + ")";
    }
}
