package app.settings.navigation;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.settings.databinding.SettingsFragmentBinding;

import pt.nos.settings.ui.SettingsFragment;

/**
 * Sets the settings drawer's lock mode: opening unlocks it and closing locks it closed. Sliding
 * only checks the view, and a state change does nothing.
 */
public final class DrawerLockListener implements androidx.drawerlayout.widget.DrawerLayout.DrawerListener {
    public final SettingsFragment fragment;

    public DrawerLockListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        SettingsFragment settingsFragment = this.fragment;
        SettingsFragmentBinding binding = settingsFragment.binding;
        // Both drawer callbacks do nothing when the binding or its drawerLayout is null.
        if (binding != null) {
            DrawerLayout drawerLayout = binding.drawer;
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        SettingsFragment settingsFragment = this.fragment;
        SettingsFragmentBinding binding = settingsFragment.binding;
        if (binding != null) {
            DrawerLayout drawerLayout = binding.drawer;
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }
}
