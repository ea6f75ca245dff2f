/*
 * A navigation outcome that sends the user to a category, holding the chosen node item and the
 * action tied to it. Two outcomes are equal when both fields match by Objects.equals.
 */
package app.catalog2;

import java.util.Objects;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class CatalogNavigationToCategory extends CatalogNavigation {
    public final NodeItem nodeItem;
    public final Action action;

    public CatalogNavigationToCategory(NodeItem nodeItem, Action action) {
        this.nodeItem = nodeItem;
        this.action = action;
    }

    @Override
    public boolean equals(Object nodeItem) {
        if (this == nodeItem) {
            return true;
        }
        if (!(nodeItem instanceof CatalogNavigationToCategory)) {
            return false;
        }
        if (!Objects.equals(this.nodeItem, ((CatalogNavigationToCategory) nodeItem).nodeItem)) {
            return false;
        }
        if (!Objects.equals(this.action, ((CatalogNavigationToCategory) nodeItem).action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the nodeItem hash plus the action hash, with a null
        // action counting 0. For instance, hashes 2 and 5 give 67.
        int result = nodeItem.hashCode();
        result = 31 * result + (action == null ? 0 : action.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CatalogNavigationToCategory(nodeItem=" + nodeItem + ", action=" + action + ")";
    }
}
