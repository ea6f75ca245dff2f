/*
 * Carries a link-open model as an analytics event; the wrapper adds no fields, so hashing and
 * equality are exactly those of the model.
 */
package analytics.events;

import analytics.event.LinkOpenEventModel;
import java.util.Objects;

public final class LinkOpenEvent extends AnalyticsEvent {
    public final LinkOpenEventModel linkOpenEventModel;

    public LinkOpenEvent(LinkOpenEventModel linkOpenEventModel) {
        this.linkOpenEventModel = linkOpenEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkOpenEvent)) {
            return false;
        }
        LinkOpenEvent other = (LinkOpenEvent) o;
        return Objects.equals(linkOpenEventModel, other.linkOpenEventModel);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null model, because the hash is read from it directly.
        return linkOpenEventModel.hashCode();
    }

    @Override
    public final String toString() {
        // Nests the model's toString.
        return "LinkOpenEvent(linkOpenEventModel=" + linkOpenEventModel + ")";
    }
}
