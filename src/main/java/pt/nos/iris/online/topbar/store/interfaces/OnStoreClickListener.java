package pt.nos.iris.online.topbar.store.interfaces;

import pt.nos.iris.online.services.entities.NodeItem;

/**
 * Single-method callback; the listener gets the clicked NodeItem and returns nothing.
 */
public interface OnStoreClickListener {
    /*
    * Called when a store item is clicked
    */
    void onClick(NodeItem item);
}
