/*
 * Holds the eight values that ActionZalveLixFragmentSelf writes into its Bundle, as final fields.
 * fromBundle builds an instance by delegating to a Logger method. equals, hashCode and toString
 * use the same field order and labels as that action class, so an args object and an action
 * holding the same values produce the same hash.
 */
package app.zalvelix;

import android.os.Bundle;

import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import logging.Logger;

public final class ZalveLixFragmentArgs implements i2.f_2 {
    public final NodeItem nodeItem;
    public final ZalveLixAnalyticsHelper zalveLixAnalyticsHelper;
    public final boolean cameFromZalveLixChild;
    public final boolean selfNavigated;
    public final String menuId;
    public final String menuid;
    public final String subNodeItemsNavLink;
    public final String contentId;

    /**
     * Stores the eight values as given, with no null checks; hashCode later requires contentId to
     * be non-null.
     */
    public ZalveLixFragmentArgs(NodeItem nodeItem, ZalveLixAnalyticsHelper zalveLixAnalyticsHelper, boolean cameFromZalveLixChild, boolean selfNavigated, String menuId, String menuid, String subNodeItemsNavLink, String contentId) {
        this.nodeItem = nodeItem;
        this.zalveLixAnalyticsHelper = zalveLixAnalyticsHelper;
        this.cameFromZalveLixChild = cameFromZalveLixChild;
        this.selfNavigated = selfNavigated;
        this.menuId = menuId;
        this.menuid = menuid;
        this.subNodeItemsNavLink = subNodeItemsNavLink;
        this.contentId = contentId;
    }

    /**
     * Does no reading itself: the whole Bundle is handed to Logger.zalveLixFragmentArgsFromBundle,
     * and its result is returned unchanged.
     */
    public static final ZalveLixFragmentArgs fromBundle(Bundle bundle) {
        return Logger.zalveLixFragmentArgsFromBundle(bundle);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalveLixFragmentArgs)) {
            return false;
        }
        ZalveLixFragmentArgs zalveLixFragmentArgs = (ZalveLixFragmentArgs) obj;
        // Uses null-safe areEqual for the object fields and direct comparison for the two flags;
        // menuId and menuid are compared as separate fields.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, zalveLixFragmentArgs.nodeItem) && kotlin.jvm.internal.Intrinsics.areEqual(this.zalveLixAnalyticsHelper, zalveLixFragmentArgs.zalveLixAnalyticsHelper) && this.cameFromZalveLixChild == zalveLixFragmentArgs.cameFromZalveLixChild && this.selfNavigated == zalveLixFragmentArgs.selfNavigated && kotlin.jvm.internal.Intrinsics.areEqual(this.menuId, zalveLixFragmentArgs.menuId) && kotlin.jvm.internal.Intrinsics.areEqual(this.menuid, zalveLixFragmentArgs.menuid) && kotlin.jvm.internal.Intrinsics.areEqual(this.subNodeItemsNavLink, zalveLixFragmentArgs.subNodeItemsNavLink) && kotlin.jvm.internal.Intrinsics.areEqual(this.contentId, zalveLixFragmentArgs.contentId);
    }

    public final int hashCode() {
        NodeItem nodeItem = this.nodeItem;
        // Only nodeItem and zalveLixAnalyticsHelper get a null branch here; each adds 0 when
        // null.
        int hashCode = nodeItem == null ? 0 : nodeItem.hashCode();
        ZalveLixAnalyticsHelper zalveLixAnalyticsHelper = this.zalveLixAnalyticsHelper;
        // Example: nodeItem and the helper null, cameFromZalveLixChild false and selfNavigated
        // true give 0, then 0*31+0 = 0, then 0*31+1 = 1, and times 31 that is 31 before the
        // strings are folded in.
        int hashCode2 = (((hashCode * 31 + (zalveLixAnalyticsHelper != null ? zalveLixAnalyticsHelper.hashCode() : 0)) * 31 + (this.cameFromZalveLixChild ? 1 : 0)) * 31 + (this.selfNavigated ? 1 : 0)) * 31;
        // The strings are folded in the order menuId, menuid, subNodeItemsNavLink through the hash-step helper,
        // each call taking the running value and 31. contentId's hash is added last, with no
        // further multiply.
        int hashCode3 = android.support.v4.media.DataClassHelpers.hashStep(this.menuId, hashCode2, 31);
        int hashCode4 = android.support.v4.media.DataClassHelpers.hashStep(this.menuid, hashCode3, 31);
        int hashCode5 = android.support.v4.media.DataClassHelpers.hashStep(this.subNodeItemsNavLink, hashCode4, 31);
        // contentId is dereferenced directly, so a null value throws here even though equals would
        // accept it.
        return this.contentId.hashCode() + hashCode5;
    }

    public final String toString() {
        // The labels use the lowercase spellings subnodeitemsnavlink and contentid for the last
        // two fields, matching the output of ActionZalveLixFragmentSelf.
        StringBuilder sb = new StringBuilder("ZalveLixFragmentArgs(nodeItem=");
        sb.append(this.nodeItem);
        sb.append(", zalveLixAnalyticsHelper=");
        sb.append(this.zalveLixAnalyticsHelper);
        sb.append(", cameFromZalveLixChild=");
        sb.append(this.cameFromZalveLixChild);
        sb.append(", selfNavigated=");
        sb.append(this.selfNavigated);
        sb.append(", menuId=");
        sb.append(this.menuId);
        sb.append(", menuid=");
        sb.append(this.menuid);
        sb.append(", subnodeitemsnavlink=");
        sb.append(this.subNodeItemsNavLink);
        sb.append(", contentid=");
        // endToString receives the builder, contentId and the closing parenthesis to finish the
        // text.
        return android.support.v4.media.DataClassHelpers.endToString(sb, this.contentId, ")");
    }
}
