/*
 * Forwards a click on a catalog item to RailCallbacks.onItemFocusChanged, passing the item, its
 * position and the focus flag fixed when the listener was created.
 */
package catalog;

import android.view.View;

import app.resources.RailCallbacks;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class CatalogItemClickListener implements View.OnClickListener {
    public final RailCallbacks catalogListener;
    public final NodeItem nodeItem;
    public final int position;
    /**
     * Passed unchanged on each click; onClick ignores its view argument.
     */
    public final boolean focused;

    @Override
    public final void onClick(View view) {
        RailCallbacks catalogListener = this.catalogListener;
        NodeItem nodeItem = this.nodeItem;
        catalogListener.onItemFocusChanged(nodeItem, position, focused);
    }

    public CatalogItemClickListener(RailCallbacks catalogListener, NodeItem nodeItem, int position, boolean focused) {
        this.catalogListener = catalogListener;
        this.nodeItem = nodeItem;
        this.position = position;
        this.focused = focused;
    }
}
