/*
 * Holds twelve values passed to the constructor, two parent fields the constructor fixes at null,
 * and a profileId set afterwards through setProfileId. equals, hashCode and toString cover all of
 * them. Every field except profileId is final, so parentContentId and parentContentName are null
 * in every instance and never make two instances differ, yet they still appear in the text form
 * and are folded into the hash. The three methods visit the fields in one shared order, starting
 * with profileId and currentContext. Because all three read profileId, its value at the moment of
 * comparing or hashing decides the outcome.
 */
package analytics.event;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.analytics.enums.UserActionType;

public final class InfoNavigationEventModel implements ComponentHolder {

    public final AnalyticsContexts currentContext;
    public final String parentContentId;
    public final String parentContentName;
    public final String contentId;
    public final String contentName;
    public final String episodeId;
    public final String episodeName;
    public final String contentType;
    public final String providerId;
    public final String providerName;
    public final Integer isSubscribed;
    public final Integer isPlayable;
    /**
     * userAction is compared by reference in equals and hashed with a null check. Unlike
     * currentContext, it may be null without breaking hashCode.
     */
    public final UserActionType userAction;
    public final String heroAction;

    /**
     * Mutable and outside the constructor; only setProfileId writes it after construction.
     */
    public String profileId = null;

    public InfoNavigationEventModel(
            final AnalyticsContexts currentContext,
            String contentId,
            String contentName,
            String episodeId,
            String episodeName,
            String contentType,
            String providerId,
            String providerName,
            Integer isSubscribed,
            Integer isPlayable,
            UserActionType userAction,
            String heroAction
    ) {
        this.currentContext = currentContext;
        // No parameter feeds these two fields, so every instance carries null here. In hashCode
        // each of them just multiplies the running total by 31 and adds 0.
        this.parentContentId = null;
        this.parentContentName = null;
        this.contentId = contentId;
        this.contentName = contentName;
        this.episodeId = episodeId;
        this.episodeName = episodeName;
        this.contentType = contentType;
        this.providerId = providerId;
        this.providerName = providerName;
        this.isSubscribed = isSubscribed;
        this.isPlayable = isPlayable;
        this.userAction = userAction;
        this.heroAction = heroAction;
    }

    @Override
    public String toString() {
        // beginToString takes the label, profileId and the next label, the appends chain the
        // middle fields in declaration order, and endToString closes with heroAction and ")".
        return DataClassHelpers.endToString(DataClassHelpers.beginToString("InfoNavigationEventModel(profileId=", profileId,
                ", currentContext=").append(currentContext).append(", parentContentId=").append(parentContentId)
                .append(", parentContentName=").append(parentContentName).append(", contentId=").append(contentId)
                .append(", contentName=").append(contentName).append(", episodeId=").append(episodeId)
                .append(", episodeName=").append(episodeName).append(", contentType=").append(contentType)
                .append(", providerId=").append(providerId).append(", providerName=").append(providerName)
                .append(", isSubscribed=").append(isSubscribed).append(", isPlayable=").append(isPlayable)
                .append(", userAction=").append(userAction).append(", heroAction="), heroAction, ")");
    }

    /**
     * Because profileId feeds equals and hashCode, calling this changes both results for this
     * instance.
     */
    @Override
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Returns false at the first differing field. Intrinsics.areEqual gives null-safe equality for
     * strings and Integers, while currentContext and userAction are matched by reference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InfoNavigationEventModel)) return false;
        final InfoNavigationEventModel other = (InfoNavigationEventModel) o;
        if (!Intrinsics.areEqual(this.profileId, other.profileId))
            return false;
        if (this.currentContext != other.currentContext)
            return false;
        if (!Intrinsics.areEqual(this.parentContentId, other.parentContentId))
            return false;
        if (!Intrinsics.areEqual(this.parentContentName, other.parentContentName))
            return false;
        if (!Intrinsics.areEqual(this.contentId, other.contentId))
            return false;
        if (!Intrinsics.areEqual(this.contentName, other.contentName))
            return false;
        if (!Intrinsics.areEqual(this.episodeId, other.episodeId))
            return false;
        if (!Intrinsics.areEqual(this.episodeName, other.episodeName))
            return false;
        if (!Intrinsics.areEqual(this.contentType, other.contentType))
            return false;
        if (!Intrinsics.areEqual(this.providerId, other.providerId))
            return false;
        if (!Intrinsics.areEqual(this.providerName, other.providerName))
            return false;
        if (!Intrinsics.areEqual(this.isSubscribed, other.isSubscribed))
            return false;
        if (!Intrinsics.areEqual(this.isPlayable, other.isPlayable))
            return false;
        if (this.userAction != other.userAction)
            return false;
        if (!Intrinsics.areEqual(this.heroAction, other.heroAction))
            return false;
        return true;
    }

    /**
     * Starts at 0 and, for each field, multiplies by 31 and adds that field's hash, or 0 for null.
     * Only currentContext lacks a null guard, so a null there throws here. For example, with
     * profileId "a" (hash 97) and currentContext hashing to 2, the first two steps give 97 and
     * then 97*31+2 = 3009.
     */
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = 0;
        result = result * PRIME + (this.profileId == null ? 0 : this.profileId.hashCode());
        result = result * PRIME + this.currentContext.hashCode();
        result = result * PRIME + (this.parentContentId == null ? 0 : this.parentContentId.hashCode());
        result = result * PRIME + (this.parentContentName == null ? 0 : this.parentContentName.hashCode());
        result = result * PRIME + (this.contentId == null ? 0 : this.contentId.hashCode());
        result = result * PRIME + (this.contentName == null ? 0 : this.contentName.hashCode());
        result = result * PRIME + (this.episodeId == null ? 0 : this.episodeId.hashCode());
        result = result * PRIME + (this.episodeName == null ? 0 : this.episodeName.hashCode());
        result = result * PRIME + (this.contentType == null ? 0 : this.contentType.hashCode());
        result = result * PRIME + (this.providerId == null ? 0 : this.providerId.hashCode());
        result = result * PRIME + (this.providerName == null ? 0 : this.providerName.hashCode());
        result = result * PRIME + (this.isSubscribed == null ? 0 : this.isSubscribed.hashCode());
        result = result * PRIME + (this.isPlayable == null ? 0 : this.isPlayable.hashCode());
        result = result * PRIME + (this.userAction == null ? 0 : this.userAction.hashCode());
        result = result * PRIME + (this.heroAction == null ? 0 : this.heroAction.hashCode());
        return result;
    }

}
