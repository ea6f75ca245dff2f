/*
 * Wraps a content change model from the app events package as an analytics event, so equal models
 * yield equal, equally hashed events.
 */
package analytics.events;

import app.events.ContentChangeEventModel;
import java.util.Objects;

public final class ContentChangeEvent extends AnalyticsEvent {
    public final ContentChangeEventModel event;

    public ContentChangeEvent(ContentChangeEventModel event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentChangeEvent)) {
            return false;
        }
        ContentChangeEvent other = (ContentChangeEvent) o;
        return Objects.equals(event, other.event);
    }

    @Override
    public final int hashCode() {
        // Returns the model's hash unchanged, which matches equals, since equals also compares
        // only that model.
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentChangeEvent(event=" + event + ")";
    }
}
