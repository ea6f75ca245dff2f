/*
 * A catalog UI state carrying the node items to show as a grid, stored as a raw List with no
 * element type.
 */
package app.catalog2;

import java.util.List;
import java.util.Objects;

public final class CatalogReceivedGrid extends CatalogUiState {
    public final List nodeItems;

    public CatalogReceivedGrid(List nodeItems) {
        this.nodeItems = nodeItems;
    }

    @Override
    public boolean equals(Object nodeItems) {
        if (this == nodeItems) {
            return true;
        }
        if (!(nodeItems instanceof CatalogReceivedGrid)) {
            return false;
        }
        // List equality through Objects.equals compares elements in order, so two grids holding
        // the same items in the same order are equal.
        if (!Objects.equals(this.nodeItems, ((CatalogReceivedGrid) nodeItems).nodeItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.nodeItems.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogReceivedGrid(nodeItems=" + this.nodeItems + ")";
    }
}
