/*
 * Opens two profile dialogs. Each method creates the fragment, packs its arguments into a Bundle
 * under fixed string keys, attaches the bundle with setArguments and calls show with a fixed tag.
 * showInsertProfilePinDialog passes its arguments through unchanged. showCreateProfileDialog first
 * swaps selected arguments for defaults according to a bit mask and requires a non-null analytics
 * context.
 */
package app.profile.dialogs;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.commons_profiles.ProfileMode;
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener;
import pt.nos.libraries.commons_profiles.listener.InsertPinListener;
import pt.nos.libraries.commons_profiles.listener.InsertProfilePinDismissListener;
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment;
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment;

public final class ProfileDialogs {
    public static void showInsertProfilePinDialog(FragmentManager fragmentManager,
                                                  ProfileMode.Settings settings,
                                                  Profile profile,
                                                  CreateOrEditProfileNavigationListener createOrEditProfileNavigationListener,
                                                  InsertPinListener insertPinListener) {
        // No argument is null-checked here, so a null profile or listener is stored as null.
        // Keeping the listeners in the arguments bundle lets the fragment read them again if the
        // system recreates it from saved state.
        InsertProfilePinFragment insertProfilePinFragment = new InsertProfilePinFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("profile", profile);
        bundle.putSerializable("mode", settings);
        bundle.putSerializable("insert_pin_listener", insertPinListener);
        bundle.putSerializable("create_or_edit_profile_navigation_listener", createOrEditProfileNavigationListener);
        insertProfilePinFragment.setArguments(bundle);
        insertProfilePinFragment.show(fragmentManager, "insert_pin_fragment");
    }

    // defaultsMask: each set bit replaces the matching argument with its default value
    public static void showCreateProfileDialog(FragmentManager fragmentManager,
                                               Profile profile,
                                               AnalyticsContexts analyticsContexts,
                                               boolean allowDeleteProfile,
                                               boolean cameFromInsertProfilePin,
                                               boolean hasZeroProfiles,
                                               Avatar avatar,
                                               InsertProfilePinDismissListener insertProfilePinDismissListener,
                                               CreateOrEditProfileNavigationListener createOrEditProfileNavigationListener,
                                               int defaultsMask) {
        // Only bits 0x8 through 0x100 are read, one per argument from allowDeleteProfile to the
        // navigation listener, and lower bits change nothing. Example: defaultsMask 0x48 sets bits
        // 0x8 and 0x40, so allow_delete_profile becomes false and random_avatar becomes null
        // whatever was passed, while the other values pass through.
        boolean allowDelete = (defaultsMask & 8) != 0 ? false : allowDeleteProfile;
        boolean cameFromPin = (defaultsMask & 0x10) != 0 ? false : cameFromInsertProfilePin;
        boolean zeroProfiles = (defaultsMask & 0x20) != 0 ? false : hasZeroProfiles;
        Avatar randomAvatar = (defaultsMask & 0x40) != 0 ? null : avatar;
        InsertProfilePinDismissListener dismissListener = (defaultsMask & 0x80) != 0 ? null : insertProfilePinDismissListener;
        CreateOrEditProfileNavigationListener navigationListener = (defaultsMask & 0x100) != 0 ? null : createOrEditProfileNavigationListener;
        // Runs after the mask is applied and regardless of it, so a null analyticsContexts throws
        // even when other values were defaulted. The profile gets no such check and may be stored
        // as null.
        Intrinsics.checkNotNullParameter(analyticsContexts, "currentContext");
        CreateOrEditProfileFragment createOrEditProfileFragment = new CreateOrEditProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("allow_delete_profile", allowDelete);
        bundle.putBoolean("came_from_insert_profile_pin", cameFromPin);
        bundle.putBoolean("has_zero_profiles", zeroProfiles);
        bundle.putSerializable("create_or_edit_profile_navigation_listener", navigationListener);
        bundle.putSerializable("insert_profile_pin_dismiss_listener", dismissListener);
        bundle.putSerializable("current_analytics_context", analyticsContexts);
        bundle.putSerializable("profile", profile);
        bundle.putSerializable("random_avatar", randomAvatar);
        createOrEditProfileFragment.setArguments(bundle);
        // show commits a fragment transaction instead of displaying the dialog at once, so the
        // dialog appears after this method returns. The tag lets the manager find the fragment
        // again with findFragmentByTag.
        createOrEditProfileFragment.show(fragmentManager, "create_profile_fragment");
    }
}
