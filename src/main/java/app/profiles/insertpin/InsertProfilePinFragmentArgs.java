/*
 * Carries the four navigation arguments of the insert-PIN screen: the profile mode, the
 * create-or-edit navigation listener, the profile and the PIN listener. fromBundle rebuilds them
 * from serialized Bundle entries. equals, hashCode and toString treat the object as a value over
 * those four fields, in that order.
 */
package app.profiles.insertpin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;


import pt.nos.libraries.commons_profiles.ProfileMode;
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener;
import pt.nos.libraries.commons_profiles.listener.InsertPinListener;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public final class InsertProfilePinFragmentArgs implements NavArgs {
    public final ProfileMode mode;
    public final CreateOrEditProfileNavigationListener navigationListener;
    public final Profile profile;
    public final InsertPinListener insertPinListener;

    public InsertProfilePinFragmentArgs(
            ProfileMode mode,
            CreateOrEditProfileNavigationListener onCreateOrEdit,
            Profile profile,
            InsertPinListener insertPinListener) {
        // Stores the arguments as given with no null checks; fromBundle passes null for any key
        // absent from the Bundle.
        this.mode = mode;
        this.navigationListener = onCreateOrEdit;
        this.profile = profile;
        this.insertPinListener = insertPinListener;
    }

    /**
     * Reads the keys ProfileDialogs.showInsertProfilePinDialog writes.
     */
    public static InsertProfilePinFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so that the app's serialized classes resolve through this class's
        // loader when the Bundle deserializes them.
        bundle.setClassLoader(InsertProfilePinFragmentArgs.class.getClassLoader());
        // Each value is cast to its expected type: an entry of another type throws
        // ClassCastException, while a missing key leaves that field null.
        return new InsertProfilePinFragmentArgs(
                (ProfileMode) bundle.getSerializable("mode"),
                (CreateOrEditProfileNavigationListener) bundle.getSerializable("create_or_edit_profile_navigation_listener"),
                (Profile) bundle.getSerializable("profile"),
                (InsertPinListener) bundle.getSerializable("insert_pin_listener"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires exactly the same class, not a subclass, then compares the fields with Kotlin's
        // null-safe areEqual and returns false at the first mismatch.
        if (object != null
                && this.getClass() == object.getClass()) {
            InsertProfilePinFragmentArgs insertProfilePinFragmentArgs = (InsertProfilePinFragmentArgs) object;
            if (Intrinsics.areEqual(this.mode, insertProfilePinFragmentArgs.mode)) {
                if (!Intrinsics.areEqual(this.navigationListener, insertProfilePinFragmentArgs.navigationListener)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.profile, insertProfilePinFragmentArgs.profile)) {
                    return false;
                }
                return Intrinsics.areEqual(this.insertPinListener, insertProfilePinFragmentArgs.insertPinListener);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // mode is dereferenced without a null check, so hashCode needs a non-null mode, while the
        // other three fields contribute 0 when null. If only mode is set, with hash h, the result
        // is h*31*31*31 = 29791h, wrapping on int overflow.
        int result = this.mode.hashCode();

        result = 31 * result
                + (this.navigationListener == null ? 0 : this.navigationListener.hashCode());

        result = 31 * result
                + (this.profile == null
                ? 0
                : this.profile.hashCode());

        result = 31 * result
                + (this.insertPinListener == null ? 0 : this.insertPinListener.hashCode());

        return result;
    }

    @Override
    public java.lang.String toString() {
        return "InsertProfilePinFragmentArgs(mode="+this.mode+", createOrEditProfileNavigationListener="+this.navigationListener+", profile="+this.profile+", insertPinListener="+this.insertPinListener+")";
    }
}
