/*
 * Callback through which a chosen category node is handed to a listener.
 */
package pt.nos.iris.online.topbar.nplay.interfaces;

import pt.nos.iris.online.services.entities.NodeItem;

public interface OnCategoryClickListener {
    void onCategoryClick(NodeItem category);
}
