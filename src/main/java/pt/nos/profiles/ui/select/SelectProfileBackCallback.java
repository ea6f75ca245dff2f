package pt.nos.profiles.ui.select;

import androidx.activity.OnBackPressedCallback;

import pt.nos.profiles.databinding.FragmentSelectProfileBinding;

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
        FragmentSelectProfileBinding binding = selectProfileFragment.binding;
        // Back presses are ignored until the view binding exists.
        if (binding == null) {
            return;
        }
        // The binding read above is passed on, so the fragment uses the one present when back was
        // pressed.
        selectProfileFragment.onBackPressed(binding);
    }
}
