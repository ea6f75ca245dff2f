package pt.nos.profiles.ui.create;

import android.view.View;

import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;

import app.profile.dialogs.ProfileDialogs;

import kotlinx.coroutines.Dispatchers;

import app.profiles.NavigateBack;

import nb.p0_2;

/**
 * One click handler shared by several views of the profile form. The actionId fixed at
 * construction picks the behaviour: ids 0 to 4 have their own branches, and every other value logs
 * out.
 */
public final class CreateOrEditProfileClickListener implements View.OnClickListener {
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
            case 0:
                ProfileDialogs profileDialogs = CreateOrEditProfileFragment.companion;
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                createOrEditProfileFragment.close(true);
                break;
            case 1:
                ProfileDialogs profileDialogs2 = CreateOrEditProfileFragment.companion;
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                createOrEditProfileFragment.close(true);
                break;
            case 2:
                ProfileDialogs profileDialogs3 = CreateOrEditProfileFragment.companion;
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                CreateOrEditProfileViewModel viewModel = createOrEditProfileFragment.getViewModel();
                // Back navigation is emitted only once avatars are loaded; while they are null the
                // click does nothing. Any exception from posting the event is swallowed, so this
                // click cannot crash the screen.
                if (viewModel.avatars != null) {
                    try {
                        viewModel.mutableNavigationEvents.j(NavigateBack.INSTANCE);
                        break;
                    } catch (Exception unused) {
                        break;
                    }
                }
                break;
            case 3:
                ProfileDialogs profileDialogs4 = CreateOrEditProfileFragment.companion;
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                createOrEditProfileFragment.onPrimaryActionClicked();
                break;
            case 4:
                ProfileDialogs profileDialogs5 = CreateOrEditProfileFragment.companion;
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                createOrEditProfileFragment.onSecondaryActionClicked();
                break;
            // A new id added without its own case lands here and logs the user out, so every new
            // action needs a case above.
            default:
                ProfileDialogs profileDialogs6 = CreateOrEditProfileFragment.companion;
                Intrinsics.checkNotNullParameter(createOrEditProfileFragment, "this$0");
                CreateOrEditProfileViewModel logoutViewModel = createOrEditProfileFragment.getViewModel();
                p0_2.Z(c_2.o(logoutViewModel), h0_2.a, null, new CreateOrEditProfileViewModel$logout$1(logoutViewModel, null), 2);
                // The screen closes in the same click, right after the logout work is handed off.
                createOrEditProfileFragment.close(true);
                break;
        }
    }
}
