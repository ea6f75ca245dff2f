package pt.nos.profiles.ui.create;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;

import app.resources4.ViewHelpersKt;

import app.views.secondary.CreateOrEditProfileBinding;

import app.profile.dialogs.ProfileDialogs;

import kotlinx.coroutines.Dispatchers;

import nb.p0_2;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.commons_views.elements.NosButtonSecondaryWithLoader;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

/**
 * Callbacks from the profile form. Each one works on the fragment given at construction.
 */
public final class CreateOrEditProfileActions {
    public final CreateOrEditProfileFragment fragment;

    public CreateOrEditProfileActions(CreateOrEditProfileFragment createOrEditProfileFragment) {
        this.fragment = createOrEditProfileFragment;
    }

    public final void closeDrawer() {
        ProfileDialogs profileDialogs = CreateOrEditProfileFragment.companion;
        CreateOrEditProfileFragment createOrEditProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
        // Only tablets have a drawer to close. On phones, or before the binding or drawer exists,
        // this does nothing.
        if (ViewHelpersKt.isTablet(createOrEditProfileFragment.k2())) {
            CreateOrEditProfileBinding binding = createOrEditProfileFragment.binding;
            if (binding != null) {
                DrawerLayout drawerLayout = binding.drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.d();
                }
            }
        }
    }

    public final void onDeleteProfile(Profile profile) {
        ProfileDialogs profileDialogs = CreateOrEditProfileFragment.companion;
        CreateOrEditProfileFragment createOrEditProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
        Intrinsics.checkNotNullParameter(profile, "it");
        // The loading style follows isTabletDevice, which is a different check from the isTablet
        // used by closeDrawer.
        if (ViewHelpersKt.isTabletDevice(createOrEditProfileFragment.k2())) {
            CreateOrEditProfileBinding binding = createOrEditProfileFragment.binding;
            if (binding != null) {
                NosButtonSecondaryWithLoader saveButton = binding.saveButton;
                if (saveButton != null) {
                    // On tablets the loader is shown inside the save button, and the button label
                    // is cleared while it shows.
                    saveButton.getLoader().setVisibility(0);
                    saveButton.getButton().setText("");
                }
            }
        } else {
            // On other devices the full loading view is shown instead.
            CreateOrEditProfileBinding binding = createOrEditProfileFragment.binding;
            View loadingView = null;
            if (binding != null) {
                loadingView = binding.loadingView;
            }
            if (loadingView != null) {
                loadingView.setVisibility(0);
            }
        }
        // Deletion starts even when there is no binding, so the loading state may not appear. It
        // carries the analytics context from the fragment arguments.
        CreateOrEditProfileViewModel viewModel = createOrEditProfileFragment.getViewModel();
        AnalyticsContexts analyticsContexts = createOrEditProfileFragment.getArgs().analyticsContexts;
        Intrinsics.checkNotNullParameter(analyticsContexts, "currentContext");
        p0_2.Z(c_2.o(viewModel), h0_2.c, null, new CreateOrEditProfileViewModel$onDeleteProfile$1(null, analyticsContexts, profile, viewModel), 2);
    }
}
