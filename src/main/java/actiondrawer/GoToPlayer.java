/*
 * Event holding a node item and action for playback, with flags for linear playback and trailer;
 * every field takes part in equals, hashCode and toString.
 */
package actiondrawer;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class GoToPlayer extends ZalveLixEvent {
    public final NodeItem nodeItem;
    public final Action action;
    public final boolean isLinear;
    public final boolean isTrailer;

    public GoToPlayer(NodeItem nodeItem, Action action, boolean isLinear) {
        this.nodeItem = nodeItem;
        this.action = action;
        this.isLinear = isLinear;
        // The only constructor fixes isTrailer to false, so every instance carries false here and
        // equality in practice turns on the other three fields.
        this.isTrailer = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoToPlayer)) return false;

        GoToPlayer goToPlayer = (GoToPlayer) other;

        if (!Intrinsics.areEqual(nodeItem, goToPlayer.nodeItem)) return false;
        if (!Intrinsics.areEqual(action, goToPlayer.action)) return false;
        if (isLinear != goToPlayer.isLinear) return false;
        if (isTrailer != goToPlayer.isTrailer) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31; with nodeItem hash 1, action hash
        // 2 and isLinear true: ((1*31+2)*31+1)*31+0=31744. Both object fields must be non-null.
        int result = nodeItem.hashCode();
        result = result * 31 + action.hashCode();
        result = result * 31 + (isLinear ? 1 : 0);
        result = result * 31 + (isTrailer ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "GoToPlayer(nodeItem=" + nodeItem + ", action=" + action
                + ", isLinear=" + isLinear + ", isTrailer=" + isTrailer + ")";
    }
}
