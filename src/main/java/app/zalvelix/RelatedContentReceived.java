/*
 * A screen state holding a list of related NodeItems, with value equality over that list.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import java.util.List;

public final class RelatedContentReceived extends ZalveLixState {
    public final List<NodeItem> relatedContentList;

    public RelatedContentReceived(List<NodeItem> relatedContentList) {
        // Rejects a null list with Kotlin's parameter-null exception naming relatedContentList,
        // which lets hashCode dereference the list directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relatedContentList, "relatedContentList");
        this.relatedContentList = relatedContentList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelatedContentReceived)) {
            return false;
        }
        RelatedContentReceived relatedContentReceived = (RelatedContentReceived) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.relatedContentList, relatedContentReceived.relatedContentList);
    }

    public final int hashCode() {
        // Returns the list's own hashCode, so an empty list gives 1.
        return this.relatedContentList.hashCode();
    }

    public final String toString() {
        return "RelatedContentReceived(relatedContentList=" + this.relatedContentList + ")";
    }
}
