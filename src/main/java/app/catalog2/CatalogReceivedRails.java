/*
 * A catalog UI state carrying a titled list of node items to show as rails. The constructor takes
 * the title first, while the fields, equals and toString put nodeItems first.
 */
package app.catalog2;

import java.util.List;
import java.util.Objects;

public final class CatalogReceivedRails extends CatalogUiState {
    public final List nodeItems;
    public final String title;

    public CatalogReceivedRails(String title, List nodeItems) {
        this.nodeItems = nodeItems;
        this.title = title;
    }

    @Override
    public boolean equals(Object title) {
        if (this == title) {
            return true;
        }
        if (!(title instanceof CatalogReceivedRails)) {
            return false;
        }
        if (!Objects.equals(this.nodeItems, ((CatalogReceivedRails) title).nodeItems)) {
            return false;
        }
        if (!Objects.equals(this.title, ((CatalogReceivedRails) title).title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list hash times 31, plus the title's hash or 0 for a null title. For example, list
        // hash 3 and title hash 2 give 95.
        int result = this.nodeItems.hashCode();
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CatalogReceivedRails(nodeItems=" + this.nodeItems + ", title=" + this.title + ")";
    }
}
