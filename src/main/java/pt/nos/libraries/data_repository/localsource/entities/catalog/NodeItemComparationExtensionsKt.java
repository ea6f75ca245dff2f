/*
 * Decides whether two lists of node items differ. Lists differ if their presence or size differs,
 * or if any item at the same index differs by id or by bookmark percentage. It returns true when
 * they differ.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentKt;

public final class NodeItemComparationExtensionsKt {

    /**
     * Example: [A at 50%] against [A at 50%] returns false. [A at 50%] against [A at 60%] returns
     * true, and [A] against [B] returns true at the id check.
     */
    public static final boolean checkSubNodeItemsAreDifferent(List<NodeItem> list, List<NodeItem> list2) {
        Double progress;
        Double otherProgress;
        // A null or empty first list always counts as different, even when the second list is also
        // empty.
        if (list != null && !list.isEmpty()) {
            if (list2 != null) {
                if (list.size() != list2.size()) {
                    return true;
                }
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (!Intrinsics.areEqual(list.get(i).getNodeItemId(), list2.get(i).getNodeItemId())) {
                        return true;
                    }
                    Content content = list.get(i).getContent();
                    Double matchingProgress = null;
                    if (content != null) {
                        progress = ContentKt.getBookmarkPercentage(content);
                    } else {
                        progress = null;
                    }
                    Content otherContent = list2.get(i).getContent();
                    if (otherContent != null) {
                        otherProgress = ContentKt.getBookmarkPercentage(otherContent);
                    } else {
                        otherProgress = null;
                    }
                    // Progress counts as equal only when both are null or both hold the same
                    // value. If just one side is null, the lists differ.
                    if (progress == null) {
                        if (otherProgress == null) {
                            continue;
                        } else {
                            return true;
                        }
                    } else if (otherProgress == null) {
                        return true;
                    } else {
                        // This is an exact primitive comparison: 0.5 against 0.5000001 differs,
                        // and NaN never equals NaN.
                        if (progress.doubleValue() == otherProgress.doubleValue()) {
                            matchingProgress = progress;
                        }
                        if (matchingProgress == null) {
                            return true;
                        }
                    }
                }
            }
            // This is reached with a null second list, which returns true, or after every index
            // matched, which returns false.
            return list2 == null;
        }
        return true;
    }
}
