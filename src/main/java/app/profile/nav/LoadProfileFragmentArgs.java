/*
 * Holds a Profile, a cameFromSettings flag and an avatarUrl string as three final fields that make
 * up one value. fromBundle builds an instance from a Bundle, and equals compares all three fields.
 */
package app.profile.nav;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import common.Logger;

import androidx.navigation.NavArgs;

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public final class LoadProfileFragmentArgs implements f_2 {
    public final String avatarUrl;
    public final boolean cameFromSettings;
    public final Profile profile;

    public LoadProfileFragmentArgs(Profile profile, boolean cameFromSettings, String avatarUrl) {
        this.profile = profile;
        this.cameFromSettings = cameFromSettings;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.DataClassHelpers.endToString(new StringBuilder("LoadProfileFragmentArgs(profile=").append(this.profile)
                .append(", cameFromSettings=").append(this.cameFromSettings).append(", avatarUrl="), this.avatarUrl, ")");
    }

    /**
     * Builds the object by handing the Bundle straight to Logger.argsFromBundle.
     */
    public static final LoadProfileFragmentArgs fromBundle(Bundle bundle) {
        return Logger.argsFromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadProfileFragmentArgs)) {
            return false;
        }
        LoadProfileFragmentArgs loadProfileFragmentArgs = (LoadProfileFragmentArgs) obj;
        // profile and avatarUrl are compared in a way that accepts nulls, and the flag is compared
        // directly.
        if (!Intrinsics.areEqual(this.profile, loadProfileFragmentArgs.profile) || this.cameFromSettings != loadProfileFragmentArgs.cameFromSettings || !Intrinsics.areEqual(this.avatarUrl, loadProfileFragmentArgs.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences profile and avatarUrl, so both must be non-null or
        // hashCode throws NullPointerException. Example: a profile hash of 5, flag true and an
        // avatarUrl hash of 7 give (5 * 31 + 1) * 31 + 7 = 4843.
        int hashCode = this.profile.hashCode() * 31;
        int settingsHash = this.cameFromSettings ? 1 : 0;
        int combined = (hashCode + settingsHash) * 31;
        return this.avatarUrl.hashCode() + combined;
    }
}
