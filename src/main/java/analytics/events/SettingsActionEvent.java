/*
 * Wraps a settings action model as an analytics event; the model supplies equality, hash and the
 * text shown by toString.
 */
package analytics.events;

import analytics.event.SettingsActionEventModel;
import java.util.Objects;

public final class SettingsActionEvent extends AnalyticsEvent {
    public final SettingsActionEventModel settingsActionEventModel;

    /**
     * The model is kept as given, and passing null still constructs an event, but hashCode needs a
     * non-null model.
     */
    public SettingsActionEvent(SettingsActionEventModel settingsActionEventModel) {
        this.settingsActionEventModel = settingsActionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsActionEvent)) {
            return false;
        }
        SettingsActionEvent other = (SettingsActionEvent) o;
        // A null-safe comparison through Objects.equals decides the result.
        return Objects.equals(settingsActionEventModel, other.settingsActionEventModel);
    }

    @Override
    public final int hashCode() {
        return settingsActionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        return "SettingsActionEvent(settingsActionEventModel=" + settingsActionEventModel + ")";
    }
}
