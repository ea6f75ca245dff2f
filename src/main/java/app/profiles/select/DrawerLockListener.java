/*
 * Ties the drawer's lock mode to its open state: the drawer is unlocked while open and locked
 * closed once it shuts.
 */
package app.profiles.select;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import pt.nos.profiles.databinding.FragmentSelectProfileBinding;
import pt.nos.profiles.ui.select.SelectProfileFragment;

/**
 * Listener to manage drawer locking behavior.
 */
public final class DrawerLockListener implements androidx.drawerlayout.widget.DrawerLayout.DrawerListener {

    /**
     * Read on every callback; if the binding or the drawer is null, the callback does nothing.
     */
    public final SelectProfileFragment fragment;

    public DrawerLockListener(SelectProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        // Optional: not used
    }

    @Override
    public final void onDrawerSlide(View view, float slideOffset) {
    }

    /**
     * Unlocking while the drawer is open lets the user close it with the usual swipe or scrim tap.
     */
    @Override
    public final void onDrawerOpened(View view) {
        FragmentSelectProfileBinding binding = fragment.binding;
        if (binding != null) {
            DrawerLayout drawerLayout = binding.drawer;
            if (drawerLayout != null) {
                // Unlocked, so the drawer can be opened again.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        }
    }

    /**
     * In LOCK_MODE_LOCKED_CLOSED, swipe gestures cannot open the drawer, so any reopening has to
     * come from code.
     */
    @Override
    public final void onDrawerClosed(View view) {
        FragmentSelectProfileBinding binding = fragment.binding;
        if (binding != null) {
            DrawerLayout drawerLayout = binding.drawer;
            if (drawerLayout != null) {
                // Keeps the drawer closed.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }
}
