/*
 * Consumes the release of the back key on a view: it clears the fragment's focus-restore flag,
 * runs its back-focus handling, then calls the back dispatcher if one exists.
 */
package app.catalog2;

import android.view.KeyEvent;
import android.view.View;

import pt.nos.catalog.ui.CatalogFragment;

public final class BackKeyListener implements View.OnKeyListener {

    public final CatalogFragment fragment;

    public BackKeyListener(final CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        try {
            // Only key-up is handled, so the key-down of the same press returns false and is not
            // consumed.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                fragment.shouldRestoreFocus = false;
                fragment.handleBackFocus(false);
                final androidx.activity.OnBackPressedDispatcher backPressCallback = fragment.getBackPressCallback();
                if (backPressCallback != null) {
                    backPressCallback.onBackPressed();
                }
                return true;
            }
        } catch (final Exception ignored) {
        }
        // An exception anywhere in the handling also ends here, and the key is reported as not
        // consumed.
        return false;
    }
}
