/*
 * A catalog UI state that carries one node item to show as a placeholder, compared and hashed by
 * that item alone.
 */
package app.catalog2;

import java.util.Objects;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class CatalogReceivedPlaceholder extends CatalogUiState {
    public final NodeItem nodeItem;

    public CatalogReceivedPlaceholder(NodeItem nodeItem) {
        this.nodeItem = nodeItem;
    }

    @Override
    public boolean equals(Object nodeItem) {
        if (this == nodeItem) {
            return true;
        }
        if (!(nodeItem instanceof CatalogReceivedPlaceholder)) {
            return false;
        }
        // Objects.equals treats two null items as equal; otherwise NodeItem's own equals decides.
        if (!Objects.equals(this.nodeItem, ((CatalogReceivedPlaceholder) nodeItem).nodeItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.nodeItem.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogReceivedPlaceholder(nodeItem=" + this.nodeItem + ")";
    }
}
