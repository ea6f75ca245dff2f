/*
 * A catalog UI state wrapping a bootstrap menu item that has arrived, with equality and hashing
 * taken from that item.
 */
package app.catalog2;

import java.util.Objects;

import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem;

public final class CatalogMenuItemReceived extends CatalogUiState {
    public final BootstrapMenuItem menuItem;

    public CatalogMenuItemReceived(BootstrapMenuItem menuItem) {
        super();
        this.menuItem = menuItem;
    }

    @Override
    public boolean equals(Object menuItem) {
        if (this == menuItem) {
            return true;
        }
        if (!(menuItem instanceof CatalogMenuItemReceived)) {
            return false;
        }
        // Equality rests only on the wrapped menu item. Objects.equals is used, so two null items
        // also match.
        if (!Objects.equals(this.menuItem, ((CatalogMenuItemReceived) menuItem).menuItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((BootstrapMenuItem) this.menuItem).hashCode();
    }

    @Override
    public String toString() {
        return "CatalogMenuItemReceived(menuItem=" + this.menuItem + ")";
    }
}
