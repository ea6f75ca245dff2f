/*
 * Navigation event bundling content, an action, an optional VOD offering and an optional
 * ways-to-watch action; equality, hash and text form cover all four in field order.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering;

public final class ZalveLixNavigationToCheckout extends NavigationEvent {

    public final Content content;
    public final Action action;
    public final VodOffering offering;
    public final Action waysToWatchAction;

    /**
     * Arguments arrive as action, waysToWatchAction, content, offering, which is not the field
     * order. Because the two Action parameters are adjacent, swapping them still compiles, so call
     * sites must pass them carefully. Only content and action are null-checked, and offering and
     * waysToWatchAction may be null.
     */
    public ZalveLixNavigationToCheckout(Action action, Action waysToWatchAction, Content content, VodOffering offering) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        this.content = content;
        this.action = action;
        this.offering = offering;
        this.waysToWatchAction = waysToWatchAction;
    }

    /**
     * Compares content, action, offering, then the ways-to-watch action, and stops at the first
     * difference.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ZalveLixNavigationToCheckout)) {
            return false;
        } else {
            ZalveLixNavigationToCheckout other = (ZalveLixNavigationToCheckout)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, other.content)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, other.action)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.offering, other.offering)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.waysToWatchAction, other.waysToWatchAction);
            }
        }
    }

    /**
     * Nullable fields add 0. Content hash 1, action hash 2, no offering and no ways action give
     * (1*31+2)*31 = 1023, then 1023*31 = 31713, plus 0.
     */
    public final int hashCode() {
        int result = (this.content.hashCode() * 31 + this.action.hashCode()) * 31;
        VodOffering offering = this.offering;
        int withOffering = (result + (offering == null ? 0 : offering.hashCode())) * 31;
        Action waysToWatchAction = this.waysToWatchAction;
        return withOffering + (waysToWatchAction != null ? waysToWatchAction.hashCode() : 0);
    }

    public final String toString() {
        Content content = this.content;
        Action action = this.action;
        VodOffering offering = this.offering;
        Action waysToWatchAction = this.waysToWatchAction;
        return "ZalveLixNavigationToCheckout(content=" + content + ", action=" + action + ", offering=" + offering + ", waysToWatchAction=" + waysToWatchAction + ")";
    }
}
