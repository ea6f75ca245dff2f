/*
 * Immutable, serializable record of analytics context for one content interaction: screen context,
 * position, selection area, node and parent content ids and names, search keyword and background
 * channel fields. The constructor sets every field once, using a bitmask to null chosen arguments.
 * toString, equals and hashCode all walk the same ten fields in the same order, so two records are
 * equal only when every field matches.
 */
package pt.nos.libraries.analytics.helper;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;

/**
 * All fields are public and final, and none is transient, so serialization carries all ten.
 */
public final class ZalveLixAnalyticsHelper implements Serializable {
    public final AnalyticsContexts currentContext;
    public final Integer contentPosition;
    public final String selectionArea;
    public final String nodeId;
    public final String nodeName;
    public final String parentContentId;
    public final String parentContentName;
    public final String searchKeyword;
    public final String backgroundChannelId;
    public final String backgroundChannelName;

    /**
     * Bits do not follow parameter order: 0x1 clears the last parameter, currentContext, while 0x2
     * through 0x80 clear contentPosition through searchKeyword in order. Example: defaultsMask
     * 0x81 nulls currentContext and searchKeyword and keeps the other six arguments. Bits above
     * 0x80 are ignored.
     */
    public ZalveLixAnalyticsHelper(
            int defaultsMask,
            Integer contentPosition,
            String selectionArea,
            String nodeId,
            String nodeName,
            String parentContentId,
            String parentContentName,
            String searchKeyword,
            AnalyticsContexts currentContext) {
        // Each set bit in defaultsMask replaces the matching argument with null.
        this.currentContext = (defaultsMask & 1) != 0 ? null : currentContext;
        this.contentPosition = (defaultsMask & 2) != 0 ? null : contentPosition;
        this.selectionArea = (defaultsMask & 4) != 0 ? null : selectionArea;
        this.nodeId = (defaultsMask & 8) != 0 ? null : nodeId;
        this.nodeName = (defaultsMask & 0x10) != 0 ? null : nodeName;
        this.parentContentId = (defaultsMask & 0x20) != 0 ? null : parentContentId;
        this.parentContentName = (defaultsMask & 0x40) != 0 ? null : parentContentName;
        this.searchKeyword = (defaultsMask & 0x80) != 0 ? null : searchKeyword;
        // No parameter feeds the two background channel fields, so every instance built here holds
        // null in both, whatever the mask.
        this.backgroundChannelId = null;
        this.backgroundChannelName = null;
    }

    @Override public String toString() {
        return "ZalveLixAnalyticsHelper(currentContext=" + this.currentContext + ", contentPosition=" + this.contentPosition + ", selectionArea=" + this.selectionArea + ", nodeId=" + this.nodeId + ", nodeName=" + this.nodeName + ", parentContentId=" + this.parentContentId + ", parentContentName=" + this.parentContentName + ", searchKeyword=" + this.searchKeyword + ", backgroundChannelId=" + this.backgroundChannelId + ", backgroundChannelName=" + this.backgroundChannelName + ")";
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZalveLixAnalyticsHelper)) {
            return false;
        }
        ZalveLixAnalyticsHelper cmp = (ZalveLixAnalyticsHelper) other;
        // currentContext is compared by reference, so it matches only when both hold the same
        // AnalyticsContexts object or both hold null.
        if (this.currentContext != cmp.currentContext) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
        // contentPosition is compared by Integer value, not by box identity.
        if (!Intrinsics.areEqual(this.contentPosition, cmp.contentPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionArea, cmp.selectionArea)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeId, cmp.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeName, cmp.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentContentId, cmp.parentContentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentContentName, cmp.parentContentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchKeyword, cmp.searchKeyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundChannelId, cmp.backgroundChannelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundChannelName, cmp.backgroundChannelName)) {
            return false;
        }
        return true;
    }

    /**
     * The usual 31-multiplier combination over the fields equals uses, with null adding 0, so
     * equal instances get equal hashes. Example: all fields null keeps the result 0 at each step.
     */
    @Override public int hashCode() {
        int result = this.currentContext == null ? 0 : this.currentContext.hashCode();
        result = (result * 31) + (this.contentPosition == null ? 0 : this.contentPosition.hashCode());
        result = (result * 31) + (this.selectionArea == null ? 0 : this.selectionArea.hashCode());
        result = (result * 31) + (this.nodeId == null ? 0 : this.nodeId.hashCode());
        result = (result * 31) + (this.nodeName == null ? 0 : this.nodeName.hashCode());
        result = (result * 31) + (this.parentContentId == null ? 0 : this.parentContentId.hashCode());
        result = (result * 31) + (this.parentContentName == null ? 0 : this.parentContentName.hashCode());
        result = (result * 31) + (this.searchKeyword == null ? 0 : this.searchKeyword.hashCode());
        result = (result * 31) + (this.backgroundChannelId == null ? 0 : this.backgroundChannelId.hashCode());
        return (result * 31) + (this.backgroundChannelName != null ? this.backgroundChannelName.hashCode() : 0);
    }
}
