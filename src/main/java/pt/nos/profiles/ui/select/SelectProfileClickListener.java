package pt.nos.profiles.ui.select;

import android.view.View;

import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;

import kf.a0_2;
import kotlinx.coroutines.Dispatchers;

import nb.p0_2;

/**
 * The actionId picks the branch. Id 0 hands work to the scope taken from the fragment, and any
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
                int noPosition = SelectProfileFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(selectProfileFragment, "this$0");
                p0_2.Z(a0_2.m(selectProfileFragment), h0_2.a, null, new SelectProfileFragment$onCreateView$2$1(selectProfileFragment, null), 2);
                break;
            default:
                int noPosition2 = SelectProfileFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(selectProfileFragment, "this$0");
                SelectProfileViewModel viewModel = selectProfileFragment.getViewModel();
                p0_2.Z(c_2.o(viewModel), h0_2.c, null, new SelectProfileViewModel$onLogout$1(viewModel, null), 2);
                break;
        }
    }
}
