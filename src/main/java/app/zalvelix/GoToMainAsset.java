/*
 * State value wrapping a single node item; it equals another only when the wrapped items are
 * equal.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class GoToMainAsset extends ZalveLixState {

    public final NodeItem nodeItem;

    /**
     * Accepts the node item without a null check, and equals compares it null-safely through
     * areEqual.
     */
    public GoToMainAsset(NodeItem nodeItem) {
        this.nodeItem = nodeItem;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GoToMainAsset)) {
            return false;
        } else {
            GoToMainAsset other = (GoToMainAsset)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, other.nodeItem)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uses the node item's own hash directly, which matches equals because that is the only field
     * compared.
     */
    public final int hashCode() {
        return this.nodeItem.hashCode();
    }

    public final String toString() {
        NodeItem nodeItem = this.nodeItem;
        return "GoToMainAsset(nodeItem=" + nodeItem + ")";
    }
}
