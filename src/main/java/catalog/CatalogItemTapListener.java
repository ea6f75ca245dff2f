/*
 * Forwards a click on a catalog item to RailCallbacks.onItemFocusChanged with the item and its
 * position, always passing false as the focus flag. CatalogItemClickListener instead takes that
 * flag as an argument.
 */
package catalog;

import android.view.View;

import app.resources.RailCallbacks;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class CatalogItemTapListener implements View.OnClickListener {
    public final RailCallbacks catalogListener;
    public final NodeItem nodeItem;
    public final int position;

    @Override
    public final void onClick(View view) {
        RailCallbacks catalogListener = this.catalogListener;
        NodeItem nodeItem = this.nodeItem;
        catalogListener.onItemFocusChanged(nodeItem, position, false);
    }

    public CatalogItemTapListener(RailCallbacks catalogListener, NodeItem nodeItem, int position) {
        this.catalogListener = catalogListener;
        this.nodeItem = nodeItem;
        this.position = position;
    }
}
