/*
 * Restores the menu fragment's home screen state when the system bars become visible again. It
 * calls seekToPosition with a color chosen by authentication state, then calls setMuted(false).
 */
package app.navigation;

import android.content.Context;
import android.view.View;

import app.resources5.ColorRes;
import androidx.core.content.ContextCompat;
import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.menu.MenuFragment;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final MenuFragment fragment;

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        MenuFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this matches only when no system UI flags are set. Any
        // other value, or a menu item other than HOME, leaves the fragment untouched.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE
                && fragment.getMenuItemHelper().getMenuItemType() == MenuItemType.HOME) {
            if (fragment.getMenuViewModel().isAuthenticated) {
                Context context = fragment.getContext();
                // Fails if the fragment is detached and has no context.
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                fragment.seekToPosition(ContextCompat.getColor(context, ColorRes.nos_grey_1e1f27));
            } else {
                Context context = fragment.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                fragment.seekToPosition(ContextCompat.getColor(context, ColorRes.nos_green_6ea514));
            }

            fragment.setMuted(false);
        }
    }

    public SystemUiVisibilityListener(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
