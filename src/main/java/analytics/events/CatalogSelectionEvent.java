/*
 * Turns a catalog selection model into an analytics event whose identity is that model: equals and
 * hashCode both defer to it, and toString nests the model's own text.
 */
package analytics.events;

import java.util.Objects;

public final class CatalogSelectionEvent extends AnalyticsEvent {
    public final analytics.event.CatalogSelectionEvent catalogSelectionEventModel;

    public CatalogSelectionEvent(analytics.event.CatalogSelectionEvent catalogSelectionEventModel) {
        this.catalogSelectionEventModel = catalogSelectionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Another event type holding an equal model still compares unequal, because the class test
        // runs before the models are compared.
        if (!(o instanceof CatalogSelectionEvent)) {
            return false;
        }
        CatalogSelectionEvent other = (CatalogSelectionEvent) o;
        return Objects.equals(catalogSelectionEventModel, other.catalogSelectionEventModel);
    }

    @Override
    public final int hashCode() {
        return catalogSelectionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CatalogSelectionEvent(catalogSelectionEventModel=" + catalogSelectionEventModel + ")";
    }
}
