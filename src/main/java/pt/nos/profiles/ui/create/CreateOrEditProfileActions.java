/*
 * Runs two actions of the profile create/edit screen against the fragment it is given: closing the
 * tablet drawer and starting a profile deletion. Each call reads the fragment's binding at that
 * moment, so the view steps are skipped when the binding is null. The deletion request still
 * reaches the view model in that case. Deletion shows a loading state first and only then calls
 * the view model, passing the analytics context taken from the fragment's arguments.
 */
package pt.nos.profiles.ui.create;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

import app.resources4.ViewHelpersKt;

import binding.FragmentCreateNewProfileBinding;



import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.commons_views.elements.NosButtonSecondaryWithLoader;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

public final class CreateOrEditProfileActions {
    /**
     * Fixed at construction; both methods act only through this fragment and need it non-null, or
     * the Intrinsics check throws.
     */
    public final CreateOrEditProfileFragment fragment;

    public CreateOrEditProfileActions(CreateOrEditProfileFragment createOrEditProfileFragment) {
        this.fragment = createOrEditProfileFragment;
    }

    public final void closeDrawer() {
        CreateOrEditProfileFragment createOrEditProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
        // Phones skip this entirely; on tablets the binding root is a DrawerLayout, and every
        // drawer open on it is closed.
        if (ViewHelpersKt.isTablet(createOrEditProfileFragment.requireContext())) {
            FragmentCreateNewProfileBinding binding = createOrEditProfileFragment.binding;
            if (binding != null) {
                DrawerLayout drawerLayout = binding.root;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                }
            }
        }
    }

    public final void onDeleteProfile(Profile profile) {
        CreateOrEditProfileFragment createOrEditProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
        Intrinsics.checkNotNullParameter(profile, "it");
        // Tablets and phones use different loaders: the delete button's own loader here, the
        // screen-wide progress bar in the else branch.
        if (ViewHelpersKt.isTabletDevice(createOrEditProfileFragment.requireContext())) {
            FragmentCreateNewProfileBinding binding = createOrEditProfileFragment.binding;
            if (binding != null) {
                NosButtonSecondaryWithLoader deleteButton = binding.buttonDeleteProfileTablet;
                if (deleteButton != null) {
                    // On tablets the loader is shown inside the delete button, and the button label
                    // is cleared while it shows.
                    deleteButton.getLoader().setVisibility(View.VISIBLE);
                    deleteButton.getButton().setText("");
                }
            }
        } else {
            // If the binding is null no progress bar is shown, but the deletion below still runs.
            FragmentCreateNewProfileBinding binding = createOrEditProfileFragment.binding;
            View loadingView = null;
            if (binding != null) {
                loadingView = binding.createProfileProgressBar;
            }
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the loader step on both branches; the analytics context must be non-null or
        // the check throws before the view model is called.
        CreateOrEditProfileViewModel viewModel = createOrEditProfileFragment.getViewModel();
        AnalyticsContexts analyticsContexts = createOrEditProfileFragment.getArgs().currentAnalyticsContext;
        Intrinsics.checkNotNullParameter(analyticsContexts, "currentContext");
        viewModel.onDeleteProfile(profile, analyticsContexts);
    }
}
