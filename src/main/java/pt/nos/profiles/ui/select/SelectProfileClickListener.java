/*
 * Routes clicks on the profile-selection screen either to the fragment or to its view model, using
 * an id fixed at construction so one listener class covers both actions.
 */
package pt.nos.profiles.ui.select;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;


/**
 * The actionId picks the branch. Id 0 opens profile creation through the fragment, and any
 * other value logs out through the view model.
 */
public final class SelectProfileClickListener implements View.OnClickListener {
    public final int actionId;
    public final SelectProfileFragment fragment;

    public SelectProfileClickListener(SelectProfileFragment selectProfileFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = selectProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        SelectProfileFragment selectProfileFragment = this.fragment;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(selectProfileFragment, "this$0");
                selectProfileFragment.onCreateProfileClicked();
                break;
            default:
                Intrinsics.checkNotNullParameter(selectProfileFragment, "this$0");
                // The view model is looked up from the fragment on each click; the listener itself
                // keeps only the fragment and the id.
                SelectProfileViewModel viewModel = selectProfileFragment.getViewModel();
                viewModel.onLogout();
                break;
        }
    }
}
