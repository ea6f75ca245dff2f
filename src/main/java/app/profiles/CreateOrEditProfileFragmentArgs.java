/*
 * Holds the eight navigation arguments of the create-or-edit-profile screen and rebuilds them from
 * a Bundle. fromBundle reads each key, substitutes a default when a key is absent, and passes the
 * values to the constructor, which rejects only a null analytics context. equals, hashCode and
 * toString cover all eight fields in declaration order, so two instances built from Bundles
 * holding equal values compare equal and hash alike.
 */
package app.profiles;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener;
import pt.nos.libraries.commons_profiles.listener.InsertProfilePinDismissListener;
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public final class CreateOrEditProfileFragmentArgs implements NavArgs {
    /**
     * Never null: the constructor checks it, and fromBundle uses AnalyticsContexts.PROFILES when
     * the key is missing.
     */
    public final AnalyticsContexts currentAnalyticsContext;
    /**
     * Null when the Bundle has no "profile" key or maps that key to null.
     */
    public final Profile profile;
    public final boolean cameFromInsertProfilePin;
    public final boolean hasZeroProfiles;
    public final Avatar randomAvatar;
    /**
     * Both listeners travel inside the Bundle, so fromBundle requires their types to be Parcelable
     * or Serializable before reading them.
     */
    public final InsertProfilePinDismissListener insertProfilePinDismissListener;
    public final CreateOrEditProfileNavigationListener createOrEditProfileNavigationListener;
    public final boolean allowDeleteProfile;

    public CreateOrEditProfileFragmentArgs(AnalyticsContexts currentAnalyticsContext, Profile profile, boolean cameFromInsertProfilePin, boolean hasZeroProfiles, Avatar randomAvatar, InsertProfilePinDismissListener insertProfilePinDismissListener, CreateOrEditProfileNavigationListener createOrEditProfileNavigationListener, boolean allowDeleteProfile) {
        // Throws before any field is set when the context is null; every other reference argument
        // may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentAnalyticsContext, "currentAnalyticsContext");
        this.currentAnalyticsContext = currentAnalyticsContext;
        this.profile = profile;
        this.cameFromInsertProfilePin = cameFromInsertProfilePin;
        this.hasZeroProfiles = hasZeroProfiles;
        this.randomAvatar = randomAvatar;
        this.insertProfilePinDismissListener = insertProfilePinDismissListener;
        this.createOrEditProfileNavigationListener = createOrEditProfileNavigationListener;
        this.allowDeleteProfile = allowDeleteProfile;
    }

    /**
     * Reads each argument under its snake_case key. Missing keys fall back to PROFILES for the
     * context, null for the profile, the avatar and both listeners, and false for the three
     * booleans. A stored value of the wrong class fails its cast with ClassCastException.
     */
    public static final CreateOrEditProfileFragmentArgs fromBundle(Bundle bundle) {
        Profile profileArg;
        AnalyticsContexts analyticsContexts;

        // The context is the only key tested through this helper, and the only argument where a
        // present but null value throws IllegalArgumentException instead of being accepted.
        if (android.support.v4.media.DataClassHelpers.argsBundleHasKey(bundle, "bundle", CreateOrEditProfileFragmentArgs.class, "current_analytics_context")) {
            // Rejects a type that a Bundle cannot hold; any enum type passes the second test
            // because Java enums are Serializable.
            if (!Parcelable.class.isAssignableFrom(AnalyticsContexts.class) && !Serializable.class.isAssignableFrom(AnalyticsContexts.class)) {
                throw new UnsupportedOperationException(AnalyticsContexts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            AnalyticsContexts passedContext = (AnalyticsContexts) bundle.get("current_analytics_context");
            if (passedContext == null) {
                throw new IllegalArgumentException("Argument \"current_analytics_context\" is marked as non-null but was passed a null value.");
            }
            analyticsContexts = passedContext;
        } else {
            analyticsContexts = AnalyticsContexts.PROFILES;
        }

        // Declared early but assigned only in the navigation-listener block further down, so it
        // stays null when that key is absent.
        CreateOrEditProfileNavigationListener navigationListener = null;
        if (bundle.containsKey("profile")) {
            if (!Parcelable.class.isAssignableFrom(Profile.class) && !Serializable.class.isAssignableFrom(Profile.class)) {
                throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // No null check here: a "profile" key mapped to null gives a null profile, unlike the
            // analytics context.
            profileArg = (Profile) bundle.get("profile");
        } else {
            profileArg = null;
        }

        // The containsKey test makes the absent case explicit; getBoolean would also return false
        // for a missing key.
        boolean cameFromPin = bundle.containsKey("came_from_insert_profile_pin") ? bundle.getBoolean("came_from_insert_profile_pin") : false;
        boolean zeroProfiles = bundle.containsKey("has_zero_profiles") ? bundle.getBoolean("has_zero_profiles") : false;
        Avatar avatar = null;
        if (bundle.containsKey("random_avatar")) {
            if (!Parcelable.class.isAssignableFrom(Avatar.class) && !Serializable.class.isAssignableFrom(Avatar.class)) {
                throw new UnsupportedOperationException(Avatar.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            avatar = (Avatar) bundle.get("random_avatar");
        }

        InsertProfilePinDismissListener dismissListener = null;
        if (bundle.containsKey("insert_profile_pin_dismiss_listener")) {
            if (!Parcelable.class.isAssignableFrom(InsertProfilePinDismissListener.class) && !Serializable.class.isAssignableFrom(InsertProfilePinDismissListener.class)) {
                throw new UnsupportedOperationException(InsertProfilePinDismissListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            dismissListener = (InsertProfilePinDismissListener) bundle.get("insert_profile_pin_dismiss_listener");
        }

        if (bundle.containsKey("create_or_edit_profile_navigation_listener")) {
            if (!Parcelable.class.isAssignableFrom(CreateOrEditProfileNavigationListener.class) && !Serializable.class.isAssignableFrom(CreateOrEditProfileNavigationListener.class)) {
                throw new UnsupportedOperationException(CreateOrEditProfileNavigationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            navigationListener = (CreateOrEditProfileNavigationListener) bundle.get("create_or_edit_profile_navigation_listener");
        }

        boolean booleanSafe = bundle.containsKey("allow_delete_profile") ? bundle.getBoolean("allow_delete_profile") : false;
        // Argument order must match the constructor: context, profile, the two booleans, avatar,
        // dismiss listener, navigation listener, delete flag.
        return new CreateOrEditProfileFragmentArgs(analyticsContexts, profileArg, cameFromPin, zeroProfiles, avatar, dismissListener, navigationListener, booleanSafe);
    }

    @Override
    public final boolean equals(Object any) {
        boolean cameFromInsertProfilePin;

        if (this == any) {
            cameFromInsertProfilePin = true;
        } else {
            if (!(any instanceof CreateOrEditProfileFragmentArgs)) {
                cameFromInsertProfilePin = false;
            } else {
                CreateOrEditProfileFragmentArgs other = (CreateOrEditProfileFragmentArgs) any;
                // The contexts are compared with ==, and the reference fields with
                // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
                cameFromInsertProfilePin = this.currentAnalyticsContext == other.currentAnalyticsContext
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.profile, other.profile)
                        && this.cameFromInsertProfilePin == other.cameFromInsertProfilePin
                        && this.hasZeroProfiles == other.hasZeroProfiles
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.randomAvatar, other.randomAvatar)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.insertProfilePinDismissListener, other.insertProfilePinDismissListener)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.createOrEditProfileNavigationListener, other.createOrEditProfileNavigationListener)
                        && this.allowDeleteProfile == other.allowDeleteProfile;
            }
        }

        return cameFromInsertProfilePin;
    }

    @Override
    public final int hashCode() {
        // A chain with 31 as multiplier over the fields in declaration order, where a null
        // reference adds 0 and a boolean adds 1 or 0; int overflow wraps. Example: with only the
        // context set (hash h) and every boolean false the result is h·31^7, and a true
        // allowDeleteProfile adds 1.
        int hashCode = currentAnalyticsContext.hashCode() * 31;
        Profile profile2 = this.profile;
        int result2 = 0;
        int result = hashCode + (profile2 == null ? 0 : profile2.hashCode());
        boolean fromPin = cameFromInsertProfilePin;
        // Starts true and is cleared below when allowDeleteProfile is false, so it ends equal to
        // that field.
        boolean allowDelete = true;

        int result3 = (result * 31) + (fromPin ? 1 : 0);

        boolean zeroProfiles = hasZeroProfiles;

        int result4 = (result3 * 31) + (zeroProfiles ? 1 : 0);
        Avatar avatar = this.randomAvatar;
        int result5 = (result4 * 31) + (avatar == null ? 0 : avatar.hashCode());
        InsertProfilePinDismissListener dismissListener = this.insertProfilePinDismissListener;
        int result6 = (result5 * 31) + (dismissListener == null ? 0 : dismissListener.hashCode());
        CreateOrEditProfileNavigationListener navigationListener = this.createOrEditProfileNavigationListener;
        if (navigationListener != null) {
            result2 = navigationListener.hashCode();
        }
        // The extra multiplication here leaves room for the delete flag as the last term.
        int result7 = ((result6 * 31) + result2) * 31;

        boolean deleteAllowed = allowDeleteProfile;
        if (!deleteAllowed) {
            allowDelete = deleteAllowed;
        }

        return result7 + (allowDelete ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists all eight fields in declaration order; null references print as "null".
        return "CreateOrEditProfileFragmentArgs(currentAnalyticsContext=" + this.currentAnalyticsContext + ", profile=" + this.profile + ", cameFromInsertProfilePin=" + this.cameFromInsertProfilePin + ", hasZeroProfiles=" + this.hasZeroProfiles + ", randomAvatar=" + this.randomAvatar + ", insertProfilePinDismissListener=" + this.insertProfilePinDismissListener + ", createOrEditProfileNavigationListener=" + this.createOrEditProfileNavigationListener + ", allowDeleteProfile=" + this.allowDeleteProfile + ")";
    }
}
