package pt.nos.profiles.ui.select;

import androidx.activity.OnBackPressedCallback;

import app.views.secondary.DrawerBinding;

import kf.a0_2;
import kotlinx.coroutines.Dispatchers;

import nb.p0_2;

/**
 * Back handler for the profile picker. It is enabled from construction, so it takes back presses
 * as soon as it is registered.
 */
public final class SelectProfileBackCallback extends OnBackPressedCallback {
    public final SelectProfileFragment fragment;

    public SelectProfileBackCallback(SelectProfileFragment selectProfileFragment) {
        super(true);
        this.fragment = selectProfileFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        SelectProfileFragment selectProfileFragment = this.fragment;
        DrawerBinding binding = selectProfileFragment.binding;
        // Back presses are ignored until the view binding exists.
        if (binding == null) {
            return;
        }
        // The binding read above is passed on, so the work uses the one present when back was
        // pressed.
        p0_2.Z(a0_2.m(selectProfileFragment), h0_2.a, null, new SelectProfileFragment$onCreate$1$handleOnBackPressed$1(selectProfileFragment, binding, null), 2);
    }
}
