/*
 * A screen state pairing the requested node item id with a NodeItem that may be null; equality and
 * hashing use both.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class RelatedRailCellError extends ZalveLixState {
    public final String requestedNodeItemId;
    public final NodeItem nodeItem;

    /**
     * Takes (nodeItem, requestedNodeItemId) but stores the id first. Only the id is checked, and a
     * null id throws.
     */
    public RelatedRailCellError(NodeItem nodeItem, String requestedNodeItemId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestedNodeItemId, "requestedNodeItemId");
        this.requestedNodeItemId = requestedNodeItemId;
        this.nodeItem = nodeItem;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelatedRailCellError)) {
            return false;
        }
        RelatedRailCellError relatedRailCellError = (RelatedRailCellError) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.requestedNodeItemId, relatedRailCellError.requestedNodeItemId) && kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, relatedRailCellError.nodeItem);
    }

    public final int hashCode() {
        // Takes the id's hash times 31 plus nodeItem's hash, with 0 for a null nodeItem. Example:
        // id hash 2 and a null nodeItem give 62.
        int hashCode = this.requestedNodeItemId.hashCode() * 31;
        NodeItem nodeItem = this.nodeItem;
        return hashCode + (nodeItem == null ? 0 : nodeItem.hashCode());
    }

    public final String toString() {
        return "RelatedRailCellError(requestedNodeItemId=" + this.requestedNodeItemId + ", nodeItem=" + this.nodeItem + ")";
    }
}
