package app.player.events;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.player.databinding.PlayerFragmentBinding;
import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.ui.PlayerViewModel;

/**
 * Keeps the drawer unlocked only while open and not casting, and resets cast flags on close.
 */
public final class PlayerDrawerListener implements DrawerLayout.DrawerListener {
    public final PlayerFragment fragment;

    public PlayerDrawerListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // DrawerLayout.DrawerListener
    public final void onDrawerStateChanged(int newState) {
    }

    @Override // DrawerLayout.DrawerListener
    public final void onDrawerSlide(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }

    @Override // DrawerLayout.DrawerListener
    public final void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        PlayerFragment playerFragment = this.fragment;
        // While casting the drawer lock mode is left unchanged.
        if (!playerFragment.getPlayerViewModel().isCasting()) {
            PlayerFragmentBinding playerFragmentBinding = playerFragment.getBinding();
            DrawerLayout drawerLayout = null;
            if (playerFragmentBinding != null) {
                drawerLayout = playerFragmentBinding.drawer;
            }
            if (drawerLayout != null) {
                // Mode 0 unlocks the drawer so it can be swiped while open.
                drawerLayout.setDrawerLockMode(0);
            }
        }
    }

    @Override // DrawerLayout.DrawerListener
    public final void onDrawerClosed(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        PlayerFragment playerFragment = this.fragment;
        PlayerFragmentBinding playerFragmentBinding = playerFragment.getBinding();
        if (playerFragmentBinding != null) {
            DrawerLayout drawerLayout = playerFragmentBinding.drawer;
            if (drawerLayout != null) {
                // Mode 1 locks it closed until something opens it again.
                drawerLayout.setDrawerLockMode(1);
            }
        }
        PlayerViewModel playerViewModel = playerFragment.getPlayerViewModel();
        // These resets run even when the binding is gone, so the view model state stays
        // consistent.
        playerViewModel.setBuffering(false);
        playerViewModel.setCastConnected(false);
        playerFragment.getPlayerViewModel().setCasting(false);
    }
}
