package app.player.events;

import com.google.gson.internal.g_2;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

/**
 * Request to play a node item with a given action. Both are required by the constructor.
 */
public final class Play implements PlayerEvent2 {
    public final Action action;
    public final NodeItem nodeItem;

    public Play(NodeItem nodeItem, Action action) {
        g_2.k(nodeItem, "nodeItem");
        g_2.k(action, "action");
        this.nodeItem = nodeItem;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Play)) {
            return false;
        }
        Play play = (Play) obj;
        return g_2.b(this.nodeItem, play.nodeItem) && g_2.b(this.action, play.action);
    }

    /**
     * Example: nodeItem hash 3 and action hash 4 give 3 * 31 + 4 = 97.
     */
    public final int hashCode() {
        return this.action.hashCode() + (this.nodeItem.hashCode() * 31);
    }

    public final String toString() {
        return "Play(nodeItem=" + this.nodeItem + ", action=" + this.action + ")";
    }
}
