/*
 * Back-press handler for the settings screen. On a tablet, an open navigation drawer is closed and
 * the press ends there. Otherwise the callback disables itself and hands the press to the hosting
 * activity. It reads the fragment's binding on each press, so it does nothing once that binding is
 * null.
 */
package app.settings.navigation;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

import app.resources4.ViewHelpersKt;
import pt.nos.settings.databinding.SettingsFragmentBinding;

import pt.nos.settings.ui.SettingsFragment;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final SettingsFragment fragment;

    public BackPressCallback(SettingsFragment settingsFragment) {
        // Passing true means the callback starts enabled, so it handles back presses as soon as it
        // is registered.
        super(true);
        this.fragment = settingsFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        SettingsFragment settingsFragment = this.fragment;
        // While this callback is enabled and the binding is null, the press is consumed with no
        // visible effect.
        if (settingsFragment.binding != null) {
            // On tablets an open navigation drawer is closed first
            if (ViewHelpersKt.isTabletDevice(settingsFragment.requireContext())) {
                SettingsFragmentBinding binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                SettingsFragmentBinding drawerBinding = settingsFragment.binding;
                Intrinsics.checkNotNull(drawerBinding);
                binding.drawer.getClass();
                if (drawerBinding.drawer.isDrawerOpen(drawerBinding.navView)) {
                    SettingsFragmentBinding closeBinding = settingsFragment.binding;
                    Intrinsics.checkNotNull(closeBinding);
                    // Closes every drawer in the layout. Returning here keeps the callback
                    // enabled, so the next back press is handled here again.
                    closeBinding.drawer.closeDrawers();
                    return;
                }
            }

            // On phones, or when the drawer is closed, setEnabled(false) runs first. The back press then
            // goes to the activity, if the fragment has one.
            setEnabled(false);
            androidx.activity.ComponentActivity activity = settingsFragment.getActivity();
            if (activity != null) {
                // Because the callback is now disabled, the dispatcher passes this press to other
                // handlers instead of calling back in here. The callback stays disabled afterwards
                // unless something re-enables it.
                activity.onBackPressed();
            }
        }
    }
}
