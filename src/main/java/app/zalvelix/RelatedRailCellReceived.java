/*
 * A screen state with the same shape as RelatedRailCellError: the requested node item id plus a
 * NodeItem that may be null, with value equality over both.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class RelatedRailCellReceived extends ZalveLixState {
    public final String requestedNodeItemId;
    public final NodeItem nodeItem;

    public RelatedRailCellReceived(NodeItem nodeItem, String requestedNodeItemId) {
        // Only the id is null-checked; nodeItem is stored as given, and hashCode handles a null
        // item by adding 0.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestedNodeItemId, "requestedNodeItemId");
        this.requestedNodeItemId = requestedNodeItemId;
        this.nodeItem = nodeItem;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelatedRailCellReceived)) {
            return false;
        }
        RelatedRailCellReceived relatedRailCellReceived = (RelatedRailCellReceived) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.requestedNodeItemId, relatedRailCellReceived.requestedNodeItemId) && kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, relatedRailCellReceived.nodeItem);
    }

    public final int hashCode() {
        NodeItem nodeItem = this.nodeItem;
        // Example: id hash 3 and nodeItem hash 7 give 3*31+7 = 100, and the same id with a null
        // nodeItem gives 93.
        return (this.requestedNodeItemId.hashCode() * 31) + (nodeItem == null ? 0 : nodeItem.hashCode());
    }

    public final String toString() {
        return "RelatedRailCellReceived(requestedNodeItemId=" + this.requestedNodeItemId + ", nodeItem=" + this.nodeItem + ")";
    }
}
