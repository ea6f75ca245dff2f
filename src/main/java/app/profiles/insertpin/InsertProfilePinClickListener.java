/*
 * Handles clicks on the insert-PIN screen with one listener class, choosing the action by the
 * index given at construction. Indices 0 and 1 flag the fragment as closing and dismiss it. Index
 * 2 opens the create-profile dialog with the view model's avatar and navigation listener, then
 * sets the view model's events to PinStateEmpty. Any other index opens the view model's browser
 * URL in a custom tab.
 */
package app.profiles.insertpin;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.browser.BrowserCustomTabsKt;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener;
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment;

import app.profile.dialogs.ProfileDialogs;
import pt.nos.profiles.ui.insertpin.PinStateEmpty;
import app.resources4.ColorRes;

public final class InsertProfilePinClickListener implements View.OnClickListener {
    public final InsertProfilePinFragment fragment;
    /**
     * Fixed per instance; only 0, 1 and 2 have their own branches, and every other value, negative
     * ones included, takes the browser branch.
     */
    public final int fieldSwitchIndex;

    public InsertProfilePinClickListener(InsertProfilePinFragment insertProfilePinFragment, int i) {
        this.fieldSwitchIndex = i;
        this.fragment = insertProfilePinFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.fieldSwitchIndex;
        InsertProfilePinFragment insertProfilePinFragment = this.fragment;
        switch (i) {
            case 0:
                // closeRequested is set first, so it already reads true while dismiss runs.
                insertProfilePinFragment.closeRequested.set(true);
                insertProfilePinFragment.dismiss();
                return;
            case 1:
                insertProfilePinFragment.closeRequested.set(true);
                insertProfilePinFragment.dismiss();
                return;
            case 2: {
                insertProfilePinFragment.prepareCreateOrEditProfile();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity, so a click after detachment fails here before the
                // dialog is shown.
                FragmentManager fragmentManager = insertProfilePinFragment.requireActivity().getSupportFragmentManager();
                AnalyticsContexts contexts = AnalyticsContexts.PROFILES;
                Avatar avatar = insertProfilePinFragment.getViewModel().avatar;
                CreateOrEditProfileNavigationListener listener =
                        insertProfilePinFragment.getViewModel().navigationListener;
                // The last argument is the bit mask of parameters left at their default values
                ProfileDialogs.showCreateProfileDialog(
                        fragmentManager, null, contexts, false, true, false, avatar, insertProfilePinFragment, listener, 8);
                insertProfilePinFragment.getViewModel().mutableEvents.setValue(PinStateEmpty.INSTANCE);
                return;
            }
            default: {
                Context context = insertProfilePinFragment.requireContext();
                String url = insertProfilePinFragment.getViewModel().browserUrl;
                // Kotlin's checkNotNull throws NullPointerException when browserUrl is null, so
                // the custom tab is never opened with a null URL.
                Intrinsics.checkNotNull(url);
                BrowserCustomTabsKt.openBrowserCustomTabs(ColorRes.nos_browser_toolbar_black, context, url);
                return;
            }
        }
    }
}
