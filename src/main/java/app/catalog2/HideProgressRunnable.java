/*
 * When run, tells the menu controller's listener, if set, that visibility is false;
 * CatalogCleanupCallback.onRefresh sends true through the same listener.
 */
package app.catalog2;

import player.controls.PlayerControlsListener;

import pt.nos.catalog.ui.CatalogFragment;

public final class HideProgressRunnable implements Runnable {

    public final CatalogFragment fragment;

    public HideProgressRunnable(final CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final PlayerControlsListener controller = fragment.getMenuController().listener;
        if (controller != null) {
            controller.onVisibilityChanged(false);
        }
    }
}
