/*
 * Captures the selection of one catalog item as a value object whose ten fields are compared one
 * by one in equals and hashCode. Only currentContext is required. Each of the eight optional
 * arguments passes through a bit of defaultsMask, which can force it to null regardless of what
 * the caller gave. profileId is not a constructor argument: it starts null and is set afterwards
 * through setProfileId. Since equals and hashCode include profileId, the event's hash changes when
 * it is set.
 */
package analytics.event;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;

/** Selecção de item no catálogo. */
public final class CatalogSelectionEvent implements AnalyticsEvent {

    /**
     * defaultsMask comes first here, while CastEvent and ChannelSelectionEvent take it as their
     * last parameter.
     */
    public CatalogSelectionEvent(int defaultsMask, Integer contentPosition, String nodeId, String nodeName,
            String parentContentId, String parentContentName, String contentId, String contentName,
            String selectionArea, AnalyticsContexts currentContext) {
        // Throws on null before any field is assigned.
        Intrinsics.checkNotNullParameter(currentContext, "currentContext");
        this.profileId = null;
        this.currentContext = currentContext;
        // Bits run from 0x4 (nodeId) to 0x200 (selectionArea), one per optional field in
        // declaration order, and 0x1 and 0x2 are never read. Example: 0x44 nulls nodeId and
        // contentId and keeps the rest, and 0x3FC nulls all eight.
        this.nodeId = (defaultsMask & 0x4) != 0 ? null : nodeId;
        this.nodeName = (defaultsMask & 0x8) != 0 ? null : nodeName;
        this.parentContentId = (defaultsMask & 0x10) != 0 ? null : parentContentId;
        this.parentContentName = (defaultsMask & 0x20) != 0 ? null : parentContentName;
        this.contentId = (defaultsMask & 0x40) != 0 ? null : contentId;
        this.contentName = (defaultsMask & 0x80) != 0 ? null : contentName;
        this.contentPosition = (defaultsMask & 0x100) != 0 ? null : contentPosition;
        this.selectionArea = (defaultsMask & 0x200) != 0 ? null : selectionArea;
    }

    public final AnalyticsContexts currentContext;

    public final String nodeId;

    public final String nodeName;

    public final String parentContentId;

    public final String parentContentName;

    public final String contentId;

    public final String contentName;

    public final Integer contentPosition;

    public final String selectionArea;

    /**
     * The only mutable field. setProfileId writes it, and it stays null until then.
     */
    public String profileId;

    /**
     * The label is CatalogSelectionEventModel, and an absent contentPosition prints as null.
     */
    public final String toString() {
        StringBuilder sb = DataClassHelpers.beginToString("CatalogSelectionEventModel(profileId=", this.profileId, ", currentContext=");
        sb.append(this.currentContext);
        sb.append(", nodeId=");
        sb.append(this.nodeId);
        sb.append(", nodeName=");
        sb.append(this.nodeName);
        sb.append(", parentContentId=");
        sb.append(this.parentContentId);
        sb.append(", parentContentName=");
        sb.append(this.parentContentName);
        sb.append(", contentId=");
        sb.append(this.contentId);
        sb.append(", contentName=");
        sb.append(this.contentName);
        sb.append(", contentPosition=");
        sb.append(this.contentPosition);
        sb.append(", selectionArea=");
        return DataClassHelpers.endToString(sb, this.selectionArea, ")");
    }

    @Override
    public final void setProfileId(String profileId) {
        // Overwrites without checks, and the new value affects equals and hashCode immediately.
        this.profileId = profileId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogSelectionEvent)) {
            return false;
        }
        CatalogSelectionEvent catalogSelectionEvent = (CatalogSelectionEvent) obj;
        // Compares in declaration order and returns early. currentContext compares by reference;
        // the rest go through Intrinsics.areEqual, which treats two nulls as equal and matches the
        // Integer contentPosition by value.
        if (!Intrinsics.areEqual(this.profileId, catalogSelectionEvent.profileId)) {
            return false;
        }
        if (this.currentContext != catalogSelectionEvent.currentContext) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeId, catalogSelectionEvent.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeName, catalogSelectionEvent.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentContentId, catalogSelectionEvent.parentContentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentContentName, catalogSelectionEvent.parentContentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, catalogSelectionEvent.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentName, catalogSelectionEvent.contentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentPosition, catalogSelectionEvent.contentPosition)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectionArea, catalogSelectionEvent.selectionArea);
    }

    /**
     * Folds the fields as h*31 + fieldHash, with 0 for null, starting from profileId. Example:
     * with profileId and every optional field null and currentContext hashing to c, the result is
     * c * 31^8, with int overflow wrapping.
     */
    public final int hashCode() {
        int fieldHash;
        String profileId = this.profileId;
        // Used only for the last field. selectionArea is added with no trailing *31.
        int selectionAreaHash = 0;
        if (profileId == null) {
            fieldHash = 0;
        } else {
            fieldHash = profileId.hashCode();
        }
        // currentContext is the one field hashed without a null guard. It is also the only
        // argument checked for null in the constructor.
        int withContext = ((fieldHash * 31) + this.currentContext.hashCode()) * 31;
        String nodeId = this.nodeId;
        if (nodeId == null) {
            fieldHash = 0;
        } else {
            fieldHash = nodeId.hashCode();
        }
        int withNodeId = (withContext + fieldHash) * 31;
        String nodeName = this.nodeName;
        if (nodeName == null) {
            fieldHash = 0;
        } else {
            fieldHash = nodeName.hashCode();
        }
        int withNodeName = (withNodeId + fieldHash) * 31;
        String parentContentId = this.parentContentId;
        if (parentContentId == null) {
            fieldHash = 0;
        } else {
            fieldHash = parentContentId.hashCode();
        }
        int withParentContentId = (withNodeName + fieldHash) * 31;
        String parentContentName = this.parentContentName;
        if (parentContentName == null) {
            fieldHash = 0;
        } else {
            fieldHash = parentContentName.hashCode();
        }
        int withParentContentName = (withParentContentId + fieldHash) * 31;
        String contentId = this.contentId;
        if (contentId == null) {
            fieldHash = 0;
        } else {
            fieldHash = contentId.hashCode();
        }
        int withContentId = (withParentContentName + fieldHash) * 31;
        String contentName = this.contentName;
        if (contentName == null) {
            fieldHash = 0;
        } else {
            fieldHash = contentName.hashCode();
        }
        int withContentName = (withContentId + fieldHash) * 31;
        Integer contentPosition = this.contentPosition;
        if (contentPosition == null) {
            fieldHash = 0;
        } else {
            fieldHash = contentPosition.hashCode();
        }
        int withContentPosition = (withContentName + fieldHash) * 31;
        String selectionArea = this.selectionArea;
        if (selectionArea != null) {
            selectionAreaHash = selectionArea.hashCode();
        }
        return withContentPosition + selectionAreaHash;
    }
}
