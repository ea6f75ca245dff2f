/*
 * A navigation outcome aimed at the player, holding only the node item to hand over. Equality and
 * hashing both follow that item.
 */
package app.catalog2;

import java.util.Objects;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class CatalogNavigationToPlayer extends CatalogNavigation {
    public final NodeItem nodeItem;

    public CatalogNavigationToPlayer(NodeItem nodeItem) {
        this.nodeItem = nodeItem;
    }

    @Override
    public boolean equals(Object nodeItem) {
        if (this == nodeItem) {
            return true;
        }
        if (!(nodeItem instanceof CatalogNavigationToPlayer)) {
            return false;
        }
        if (!Objects.equals(this.nodeItem, ((CatalogNavigationToPlayer) nodeItem).nodeItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the item's own hash unchanged, which matches equals, since equals looks at
        // nothing but nodeItem.
        return this.nodeItem.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogNavigationToPlayer(nodeItem=" + this.nodeItem + ")";
    }
}
