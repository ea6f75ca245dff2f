/*
 * A CatalogUiState value for one rail: the requested node id, its child items, a home rail index,
 * retry-button settings and an optional action. The constructor lets callers pick defaults through
 * a bit mask, and equals, hashCode and toString cover all six fields in one order.
 */
package app.catalog2;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class RailCellReceived extends CatalogUiState {

    public final String requestedNodeItemId;
    public final List<NodeItem> children;
    public final int railIndexHome;
    public final boolean showRetryBtn;
    public final String retryBtnText;
    public final Action railAction;

    public RailCellReceived(
            String requestedNodeItemId,
            List<NodeItem> children,
            int railIndexHome,
            boolean showRetryBtn,
            String retryBtnText,
            Action railAction,
            int mask) {
        // each set bit of mask replaces the matching argument with its default value
        this.requestedNodeItemId = requestedNodeItemId;
        this.children = children;
        // Only bits 4, 8, 16 and 32 are tested; requestedNodeItemId and children always take the
        // values passed. Example: mask 12 (4 | 8) gives railIndexHome -1 and showRetryBtn false,
        // while retryBtnText and railAction keep their arguments. Mask 0 keeps everything as
        // passed.
        this.railIndexHome = ((mask & 4) != 0) ? -1 : railIndexHome;
        this.showRetryBtn = ((mask & 8) != 0) ? false : showRetryBtn;
        this.retryBtnText = ((mask & 16) != 0) ? null : retryBtnText;
        this.railAction = ((mask & 32) != 0) ? null : railAction;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof RailCellReceived)) return false;
        final RailCellReceived that = (RailCellReceived) o;
        // children is compared with List.equals through areEqual, so the same items in the same
        // order count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.requestedNodeItemId, that.requestedNodeItemId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.children, that.children)) return false;
        if (this.railIndexHome != that.railIndexHome) return false;
        if (this.showRetryBtn != that.showRetryBtn) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.retryBtnText, that.retryBtnText)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.railAction, that.railAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // requestedNodeItemId and children are dereferenced directly, so both must be non-null
        // here even though equals accepts nulls; the fields after them are null-guarded.
        int result = requestedNodeItemId.hashCode();
        result = 31 * result + children.hashCode();
        result = 31 * result + railIndexHome;
        result = 31 * result + (showRetryBtn ? 1 : 0);
        result = 31 * result + (retryBtnText == null ? 0 : retryBtnText.hashCode());
        result = 31 * result + (railAction == null ? 0 : railAction.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RailCellReceived(requestedNodeItemId=" + requestedNodeItemId + ", "
                + "children=" + children
                + ", railIndexHome=" + railIndexHome
                + ", showRetryBtn=" + showRetryBtn
                + ", retryBtnText=" + retryBtnText
                + ", railAction=" + railAction
                + ')';
    }
}
