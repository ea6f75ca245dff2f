/*
 * Reacts to app bar scrolling on the menu fragment. When the bar is fully collapsed, the menu item
 * is HOME, the user is authenticated and the home toolbar is not marked as shown, it shows the
 * bottom navigation, resets the app bar behavior and calls the fragment's onBack. The
 * homeToolbarShown flag it reads is written by ToolbarStateTracker.
 */
package app.navigation;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import pt.nos.menu.databinding.FragmentMenuBinding;
import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.menu.MenuFragment;
import logging.Logger;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MenuFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Fully collapsed means the scrolled distance equals the total scroll range. For a range
        // of 200, an offset of -200 passes, while -150 falls to the expanded log branch.
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
            Logger.d("devtag2", "totalScrollRange COLLAPSED");
            if (!fragment.homeToolbarShown
                && fragment.getMenuItemHelper().getMenuItemType() == MenuItemType.HOME
                && fragment.getMenuViewModel().isAuthenticated
            ) {
                Logger.d("devtag2", "transparentToolbarContainer !greenToolbarVisible");
                FragmentMenuBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomNavigation.setVisibility(View.VISIBLE);
                fragment.resetAppBarBehavior();
                fragment.onBack();
            }
        } else {
            Logger.d("devtag2", "totalScrollRange EXPANDED");
        }
    }

    public AppBarOffsetListener(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
