/*
 * Immutable value holding the arguments of the PIN entry screen: the profile whose PIN is checked,
 * whether navigation began in settings, and two listeners that receive results. fromBundle hands
 * all parsing to ProfileBundleParser. equals and hashCode cover all four fields, so two argument
 * sets match only when each field matches.
 */
package app.pin;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import navigation.args.NavigationArguments;

import bundles.ProfileBundleParser;

import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener;
import pt.nos.libraries.commons_profiles.listener.InsertPinListener;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public final class InsertPinFragmentArgs implements NavigationArguments {
    public final Profile profile;
    public final boolean cameFromSettings;
    public final InsertPinListener insertPinListener;
    public final CreateOrEditProfileNavigationListener createOrEditProfileNavigationListener;

    public InsertPinFragmentArgs(Profile profile, boolean cameFromSettings, InsertPinListener insertPinListener, CreateOrEditProfileNavigationListener createOrEditProfileNavigationListener) {
        this.profile = profile;
        this.cameFromSettings = cameFromSettings;
        this.insertPinListener = insertPinListener;
        this.createOrEditProfileNavigationListener = createOrEditProfileNavigationListener;
    }

    public static final InsertPinFragmentArgs fromBundle(Bundle bundle) {
        // Any validation or defaulting of bundle entries happens inside the parser, not here.
        return ProfileBundleParser.parseInsertPinArgs(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertPinFragmentArgs)) {
            return false;
        }
        InsertPinFragmentArgs insertPinFragmentArgs = (InsertPinFragmentArgs) obj;
        // The listeners are compared with their own equals, which is reference identity unless
        // their classes override it.
        return Intrinsics.areEqual(this.profile, insertPinFragmentArgs.profile) && this.cameFromSettings == insertPinFragmentArgs.cameFromSettings && Intrinsics.areEqual(this.insertPinListener, insertPinFragmentArgs.insertPinListener) && Intrinsics.areEqual(this.createOrEditProfileNavigationListener, insertPinFragmentArgs.createOrEditProfileNavigationListener);
    }

    @Override
    public int hashCode() {
        Profile profile = this.profile;
        // Each field is folded in with the usual 31 multiplier, with null counted as 0 and true as
        // 1. For a null profile, a true flag and both listeners null, the steps give 0, then
        // (0+1)*31 = 31, then 31*31 = 961, and the result is 961.
        int result = (profile == null ? 0 : profile.hashCode()) * 31;
        result = (result + (this.cameFromSettings ? 1 : 0)) * 31;
        InsertPinListener insertPinListener = this.insertPinListener;
        result = (result + (insertPinListener == null ? 0 : insertPinListener.hashCode())) * 31;
        CreateOrEditProfileNavigationListener navigationListener = this.createOrEditProfileNavigationListener;
        return result + (navigationListener != null ? navigationListener.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InsertProfilePinSettingFragmentArgs(profile=" + this.profile + ", cameFromSettings=" + this.cameFromSettings + ", insertPinListener=" + this.insertPinListener + ", createOrEditProfileNavigationListener=" + this.createOrEditProfileNavigationListener + ")";
    }
}
