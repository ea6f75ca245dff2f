/*
 * Opens the create-profile dialog on the activity's fragment manager and then signals that profile
 * management was requested. It is built with the selection fragment and the profile options, and
 * it reads the fragment's arguments and view model only when run.
 */
package app.profiles.select;

import androidx.fragment.app.FragmentManager;

import app.profile.dialogs.ProfileDialogs;
import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment;
import pt.nos.profiles.ui.select.SelectProfileFragment;

public final class CreateProfileRunnable implements Runnable {

    // Required references
    public final SelectProfileFragment fragment;
    public final boolean isKidsProfile;
    public final boolean isEditing;
    public final Avatar avatar;

    public CreateProfileRunnable(SelectProfileFragment fragment, boolean isKidsProfile, boolean isEditing, Avatar avatar) {
        this.fragment = fragment;
        this.isKidsProfile = isKidsProfile;
        this.isEditing = isEditing;
        this.avatar = avatar;
    }

    @Override
    public final void run() {
        SelectProfileFragment fragment = this.fragment;
        boolean isKidsProfile = this.isKidsProfile;
        boolean isEditing = this.isEditing;
        Avatar avatar = this.avatar;
        FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        AnalyticsContexts analyticsContexts = fragment.getArgs().currentAnalyticsContext;
        // A null avatar falls back to the one held in the view model.
        if (avatar == null) {
            avatar = fragment.getViewModel().avatar;
        }
        ProfileDialogs.showCreateProfileDialog(fragmentManager, null, analyticsContexts, false, isKidsProfile, isEditing, avatar, null, fragment, 136);
        // Posted after the dialog is shown, as a ManageProfilesRequested event on the view model's
        // profile click state.
        fragment.getViewModel().getProfileClickEvent().setValue(ManageProfilesRequested.INSTANCE);
    }
}
