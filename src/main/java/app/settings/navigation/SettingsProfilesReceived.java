/*
 * Settings event carrying a list of profiles together with the index of the current one. Equality
 * and hash cover both the list contents and the index.
 */
package app.settings.navigation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsProfilesReceived extends SettingsEvent {
    /**
     * Not checked against the size of profiles, so any int, including negative values, is stored.
     */
    public final int currentProfileIndex;
    public final List profiles;
    public SettingsProfilesReceived(int currentProfileIndex, List profiles) {
        super();
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.profiles = profiles;
        this.currentProfileIndex = currentProfileIndex;
    }

    @Override
    public final int hashCode() {
        // Worked example: an empty list hashes to 1, so with currentProfileIndex 2 the result is
        // 1*31 + 2 = 33.
        return this.profiles.hashCode() * 31 + this.currentProfileIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsProfilesReceived)) {
            return false;
        } else {
            SettingsProfilesReceived received = (SettingsProfilesReceived) other;
            if (!Intrinsics.areEqual(this.profiles, received.profiles)) {
                return false;
            } else {
                return this.currentProfileIndex == received.currentProfileIndex;
            }
        }
    }

    @Override
    public final String toString() {
        return "SettingsProfilesReceived(profiles=" + this.profiles + ", currentProfileIndex=" + this.currentProfileIndex + ")";
    }
}
