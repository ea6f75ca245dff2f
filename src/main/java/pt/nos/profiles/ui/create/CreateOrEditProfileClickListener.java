/*
 * Dispatches clicks from the profile create/edit screen to fragment or view-model actions, chosen
 * by an id fixed when the listener is built, so one class covers every action. Ids 0 to 4 each map
 * to one branch, and any other id falls to the logout branch.
 */
package pt.nos.profiles.ui.create;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.profiles.NavigateBack;

public final class CreateOrEditProfileClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and never changes after construction.
     */
    public final int actionId;
    public final CreateOrEditProfileFragment fragment;

    public CreateOrEditProfileClickListener(CreateOrEditProfileFragment createOrEditProfileFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = createOrEditProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        CreateOrEditProfileFragment createOrEditProfileFragment = this.fragment;
        switch (actionId) {
            // Ids 0 and 1 behave the same: both dismiss the fragment with the flag set to true.
            case 0:
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                createOrEditProfileFragment.dismissWithFlag(true);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                createOrEditProfileFragment.dismissWithFlag(true);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                CreateOrEditProfileViewModel viewModel = createOrEditProfileFragment.getViewModel();
                // Back navigation is sent only once the view model's avatars are non-null; before
                // that the click does nothing. Any exception from setting the navigation event is
                // swallowed, so the click simply ends.
                if (viewModel.avatars != null) {
                    try {
                        viewModel.getNavigationEvents().setValue(NavigateBack.INSTANCE);
                        break;
                    } catch (Exception unused) {
                        break;
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                createOrEditProfileFragment.showDeleteProfile();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                createOrEditProfileFragment.saveProfile();
                break;
            // Reached by every id outside 0 to 4, for example 5 or -1; logout is requested on the
            // view model before the fragment dismisses with the flag set to true.
            default:
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                CreateOrEditProfileViewModel logoutViewModel = createOrEditProfileFragment.getViewModel();
                logoutViewModel.logout();
                createOrEditProfileFragment.dismissWithFlag(true);
                break;
        }
    }
}
