package app.settings.navigation;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.internal.g_2;
import kotlin.jvm.internal.Intrinsics;

import app.settings.binding.SettingsViewBinding;

import pt.nos.settings.ui.SettingsFragment;

/**
 * Sets the settings drawer's lock mode: c unlocks it and d locks it closed. b only passes the view
 * to g_2.k, and a is empty.
 */
public final class DrawerLockListener implements androidx.drawerlayout.widget.DrawerLayout.DrawerListener {
    public final SettingsFragment fragment;

    public DrawerLockListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void b(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public final void c(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        SettingsFragment settingsFragment = this.fragment;
        SettingsViewBinding binding = settingsFragment.binding;
        // c and d are silent no-ops when the binding or its drawerLayout is null.
        if (binding != null) {
            DrawerLayout drawerLayout = binding.drawerLayout;
            if (drawerLayout != null) {
                // unlocked
                drawerLayout.setDrawerLockMode(0);
            }
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void d(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        SettingsFragment settingsFragment = this.fragment;
        SettingsViewBinding binding = settingsFragment.binding;
        if (binding != null) {
            DrawerLayout drawerLayout = binding.drawerLayout;
            if (drawerLayout != null) {
                // locked closed
                drawerLayout.setDrawerLockMode(1);
            }
        }
    }
}
