/*
 * Event carrying an action, a content and an optional VOD offering for checkout navigation; equals
 * and hashCode combine them in the order action, content, offering.
 */
package actiondrawer;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering;

public final class NavigateToCheckout extends ZalveLixEvent {

    public final Action action;
    public final Content content;
    public final VodOffering offering;

    /**
     * Arguments arrive as content, action, offering, which differs from the field order used by
     * equals, hashCode and toString.
     */
    public NavigateToCheckout(Content content, Action action, VodOffering offering) {
        // Only action is null-checked; content is left unchecked even though hashCode dereferences
        // it.
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.content = content;
        this.offering = offering;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToCheckout)) return false;
        NavigateToCheckout navigateToCheckout = (NavigateToCheckout) other;

        if (!Intrinsics.areEqual(action, navigateToCheckout.action)) return false;
        if (!Intrinsics.areEqual(content, navigateToCheckout.content)) return false;
        if (!Intrinsics.areEqual(offering, navigateToCheckout.offering)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = action.hashCode();
        result = result * 31 + content.hashCode();
        // A null offering contributes 0, so with action hash 2, content hash 3 and no offering the
        // result is (2*31+3)*31+0=2015.
        result = result * 31 + (offering == null ? 0 : offering.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "NavigateToCheckout(action=" + action + ", content=" + content + ", offering=" + offering + ")";
    }
}
