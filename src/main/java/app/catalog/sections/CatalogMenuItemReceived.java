/*
 * An event that carries one BootstrapMenuItem, which the constructor rejects if null. Equality,
 * hashing and printing all use that item alone, so two events built from equal items count as
 * equal.
 */
package app.catalog.sections;

import java.util.Objects;

import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem;

public final class CatalogMenuItemReceived  extends CatalogSectionsEvent {

    public final BootstrapMenuItem menuItem;

    public CatalogMenuItemReceived(BootstrapMenuItem menuItem) {

        Objects.requireNonNull(menuItem, "menuItem");

        this.menuItem = menuItem;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CatalogMenuItemReceived)) {
            return false;
        }
        CatalogMenuItemReceived that = (CatalogMenuItemReceived) object;
        return Objects.equals(menuItem, that.menuItem);
    }

    @Override
    public int hashCode() {
        // No null check is needed here because the constructor guarantees that menuItem is
        // non-null.
        return menuItem.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogMenuItemReceived(menuItem=" + menuItem + ")";
    }
}
