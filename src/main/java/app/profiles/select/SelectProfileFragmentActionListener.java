/*
 * Receives profile actions from the selection screen and its dialogs and forwards them to the view
 * model. Selecting a profile and saving one both go through onProfileClicked. Each is guarded by
 * the fragment's pendingJob lock, so the action is dropped whenever the lock is not obtained.
 * Creating a profile sends an analytics event and then posts AddProfileRequested.
 */
package app.profiles.select;

import app.actions.CreateProfileEvent;
import profile.listeners.ProfileCreateListener;
import profile.listeners.ProfileEditListener;
import profile.listeners.ProfileSelectionListener;
import pt.nos.libraries.commons_profiles.ProfileMode;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;
import pt.nos.profiles.ui.select.SelectProfileFragment;
import pt.nos.profiles.ui.select.SelectProfileViewModel;

public final class SelectProfileFragmentActionListener implements ProfileEditListener,
        ProfileCreateListener, ProfileSelectionListener {

    // Required references
    public final SelectProfileFragment fragment;

    public SelectProfileFragmentActionListener(SelectProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProfileSelected(Profile profile) {
        SelectProfileFragment fragment = this.fragment;

        // onProfileClicked runs only when pendingJob.tryLock succeeds. Selection passes the adapter
        // here, while a saved profile passes null.
        if (fragment.pendingJob.tryLock(fragment.adapter)) {
            // The mode comes from the current profile mode state and the analytics context from
            // the fragment arguments.
            fragment.getViewModel().onProfileClicked(profile, null, (ProfileMode) fragment.getViewModel().getProfileModeState().getValue(), fragment.getArgs().currentAnalyticsContext);
        }
    }

    @Override
    public final void onCreateProfileClicked() {
        SelectProfileFragment fragment = this.fragment;

        SelectProfileViewModel viewModel = fragment.getViewModel();
        viewModel.sendProfileAnalytics(CreateProfileEvent.instance, fragment.getArgs().currentAnalyticsContext, null);
        // The analytics event goes out before the add event is posted.
        viewModel.getProfileClickEvent().setValue(AddProfileRequested.INSTANCE);
    }

    @Override
    public final void onProfileSaved(Profile profile, String str) {
        SelectProfileFragment fragment = this.fragment;

        if (fragment.pendingJob.tryLock(null)) {
            // The string from the save callback goes in as the second argument, where selection
            // passes null.
            fragment.getViewModel().onProfileClicked(profile, str, (ProfileMode) fragment.getViewModel().getProfileModeState().getValue(), fragment.getArgs().currentAnalyticsContext);
        }
    }
}
