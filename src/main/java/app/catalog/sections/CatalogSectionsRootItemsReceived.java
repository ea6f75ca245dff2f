/*
 * An event carrying the list of root items. The list must be non-null and is the only input to
 * equality, hashing and printing, so the event compares by the list's own equals.
 */
package app.catalog.sections;

import java.util.List;
import java.util.Objects;

public final class CatalogSectionsRootItemsReceived extends CatalogSectionsEvent {

    public final List rootItems;

    public CatalogSectionsRootItemsReceived(List rootItems) {

        Objects.requireNonNull(rootItems, "rootItems");

        this.rootItems = rootItems;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CatalogSectionsRootItemsReceived)) {
            return false;
        }
        CatalogSectionsRootItemsReceived that = (CatalogSectionsRootItemsReceived) object;
        return Objects.equals(rootItems, that.rootItems);
    }

    @Override
    public int hashCode() {
        // No null check is needed because the constructor rejects a null list.
        return rootItems.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogSectionsRootItemsReceived(rootItems=" + rootItems + ")";
    }
}
