/*
 * Wraps a player action model as an analytics event; two events compare equal when their models
 * do, and their hashes then match as well.
 */
package analytics.events;

import analytics.event.PlayerActionEventModel;
import java.util.Objects;

public final class PlayerActionEvent extends AnalyticsEvent {
    public final PlayerActionEventModel playerActionEventModel;

    public PlayerActionEvent(PlayerActionEventModel playerActionEventModel) {
        this.playerActionEventModel = playerActionEventModel;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns early, before any model comparison.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerActionEvent)) {
            return false;
        }
        PlayerActionEvent other = (PlayerActionEvent) o;
        return Objects.equals(playerActionEventModel, other.playerActionEventModel);
    }

    @Override
    public final int hashCode() {
        return playerActionEventModel.hashCode();
    }

    @Override
    public final String toString() {
        // Output reads PlayerActionEvent(playerActionEventModel=...), with the model's text
        // inside.
        return "PlayerActionEvent(playerActionEventModel=" + playerActionEventModel + ")";
    }
}
