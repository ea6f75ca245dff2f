/*
 * A screen state holding one NodeItem, equal to another state when the two items are equal.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class ShowSynopsis extends ZalveLixState {
    public final NodeItem nodeItem;

    public ShowSynopsis(NodeItem nodeItem) {
        this.nodeItem = nodeItem;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSynopsis)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, ((ShowSynopsis) other).nodeItem);
    }

    public final int hashCode() {
        // The constructor does not null-check nodeItem, yet it is dereferenced here, so a null
        // item makes hashCode throw.
        return this.nodeItem.hashCode();
    }

    public final String toString() {
        return "ShowSynopsis(nodeItem=" + this.nodeItem + ")";
    }
}
