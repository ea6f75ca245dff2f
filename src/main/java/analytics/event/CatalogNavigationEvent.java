/*
 * Records one catalog navigation action as a value whose equality and hash cover all ten fields.
 * Only currentContext, nodeId, nodeName and userAction come from the constructor. The five parent,
 * content and selection fields are final and set to null, so they are null on every instance.
 * profileId is the one mutable field: it starts null and is filled later through setProfileId,
 * which overrides the AnalyticsEvent contract. Because equals and hashCode read profileId, setting
 * it after the event is stored in a hash-based collection changes its hash and can make it
 * unfindable there.
 */
package analytics.event;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.analytics.enums.UserActionType;

public final class CatalogNavigationEvent implements AnalyticsEvent {

    /**
     * Unlike the other events, no argument is checked for null here, so any field may be null. hashCode
     * guards every one of them.
     */
    public CatalogNavigationEvent(AnalyticsContexts currentContext, String nodeId, String nodeName, UserActionType userActionType) {
        this.profileId = null;
        this.currentContext = currentContext;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.parentContentId = null;
        this.parentContentName = null;
        this.contentId = null;
        this.contentName = null;
        this.userAction = userActionType;
        this.selectionArea = null;
    }

    /**
     * Not final, so setProfileId can write it after construction; every other field is fixed once
     * built.
     */
    public String profileId;

    public final AnalyticsContexts currentContext;

    public final String nodeId;

    public final String nodeName;

    public final String parentContentId;

    public final String parentContentName;

    public final String contentId;

    public final String contentName;

    public final UserActionType userAction;

    public final String selectionArea;

    /**
     * Prints the fields in declaration order under the label CatalogNavigationEventModel. A null
     * field appended here prints as the text null.
     */
    public final String toString() {
        StringBuilder sb = DataClassHelpers.beginToString("CatalogNavigationEventModel(profileId=", this.profileId, ", currentContext=");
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
        sb.append(", userAction=");
        sb.append(this.userAction);
        sb.append(", selectionArea=");
        return DataClassHelpers.endToString(sb, this.selectionArea, ")");
    }

    @Override
    public final void setProfileId(String profileId) {
        // No check and no copy. Passing null returns profileId to its initial state, and the new
        // value takes part in equals and hashCode at once.
        this.profileId = profileId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogNavigationEvent)) {
            return false;
        }
        CatalogNavigationEvent catalogNavigationEvent = (CatalogNavigationEvent) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. Strings
        // use Intrinsics.areEqual, so two nulls match, while currentContext and userAction compare
        // by reference with !=.
        if (!Intrinsics.areEqual(this.profileId, catalogNavigationEvent.profileId)) {
            return false;
        }
        if (this.currentContext != catalogNavigationEvent.currentContext) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeId, catalogNavigationEvent.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeName, catalogNavigationEvent.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentContentId, catalogNavigationEvent.parentContentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentContentName, catalogNavigationEvent.parentContentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, catalogNavigationEvent.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentName, catalogNavigationEvent.contentName)) {
            return false;
        }
        if (this.userAction != catalogNavigationEvent.userAction) {
            return false;
        }
        return Intrinsics.areEqual(this.selectionArea, catalogNavigationEvent.selectionArea);
    }

    /**
     * Folds the fields in declaration order as h*31 + fieldHash, with 0 for null, so every field
     * is null-guarded. Example: all fields null gives 0. If only userAction is set, with hash u,
     * the result is u*31, because selectionArea is added after the last multiplication.
     */
    public final int hashCode() {
        int fieldHash;
        String profileId = this.profileId;
        // Stays 0 unless selectionArea is non-null. This constructor always leaves it null, so the
        // final addition adds 0 for every instance.
        int selectionAreaHash = 0;
        if (profileId == null) {
            fieldHash = 0;
        } else {
            fieldHash = profileId.hashCode();
        }
        // fieldHash is reused for each field. Each with... variable already carries the
        // multiplication by 31 that makes room for the next field.
        int withProfileId = fieldHash * 31;
        AnalyticsContexts currentContext = this.currentContext;
        if (currentContext == null) {
            fieldHash = 0;
        } else {
            fieldHash = currentContext.hashCode();
        }
        int withContext = (withProfileId + fieldHash) * 31;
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
        UserActionType userActionType = this.userAction;
        if (userActionType == null) {
            fieldHash = 0;
        } else {
            fieldHash = userActionType.hashCode();
        }
        int withUserAction = (withContentName + fieldHash) * 31;
        String selectionArea = this.selectionArea;
        if (selectionArea != null) {
            selectionAreaHash = selectionArea.hashCode();
        }
        return withUserAction + selectionAreaHash;
    }
}
