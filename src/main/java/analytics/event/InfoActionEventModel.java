/*
 * Holds eighteen values passed to the constructor, plus a profileId that is filled in later
 * through setProfileId, and compares, hashes and prints the whole set by value. The constructor
 * copies each argument straight into a final public field with no checks, so nulls pass through
 * unchanged. profileId starts null and is the only mutable field. Because equals, hashCode and
 * toString all read it, setting it after an instance has served as a hash key changes that
 * instance's hash code. All three methods walk the fields in one shared order, profileId first and
 * then currentContext, so the text form and the equality checks line up field by field.
 */
package analytics.event;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;

public final class InfoActionEventModel implements ComponentHolder {

    /**
     * equals compares currentContext by reference, but hashCode dereferences it. A null here
     * therefore lets construction and equals succeed while hashCode throws NullPointerException.
     */
    public final AnalyticsContexts currentContext;
    public final String piParentContentId;
    public final String piParentContentName;
    public final String parentContentId;
    public final String parentContentName;
    public final String contentId;
    public final String contentName;
    public final String assetId;
    public final String offerId;
    public final String contentType;
    /**
     * isSubscribed and isPlayable are boxed Integer, so equals treats null and 0 as different
     * values. hashCode still maps both to 0, because a null field adds 0 and Integer 0 hashes to
     * 0.
     */
    public final Integer isSubscribed;
    public final Integer isPlayable;
    public final String actionType;
    public final String episodeId;
    public final String episodeName;
    public final String providerId;
    public final String providerName;
    public final String panel;

    /**
     * Not a constructor argument and not final; it stays null until setProfileId writes it.
     */
    public String profileId = null;

    public InfoActionEventModel(
            final AnalyticsContexts currentContext,
            String piParentContentId,
            String piParentContentName,
            String parentContentId,
            String parentContentName,
            String contentId,
            String contentName,
            String assetId,
            String offerId,
            String contentType,
            Integer isSubscribed,
            Integer isPlayable,
            String actionType,
            String episodeId,
            String episodeName,
            String providerId,
            String providerName,
            String panel

    ) {
        // Plain assignment of every argument, with no defaults, validation or copying, so whatever
        // the caller passes, null included, is what equals and hashCode later see.
        this.currentContext = currentContext;
        this.piParentContentId = piParentContentId;
        this.piParentContentName = piParentContentName;
        this.parentContentId = parentContentId;
        this.parentContentName = parentContentName;
        this.contentId = contentId;
        this.contentName = contentName;
        this.assetId = assetId;
        this.offerId = offerId;
        this.contentType = contentType;
        this.isSubscribed = isSubscribed;
        this.isPlayable = isPlayable;
        this.actionType = actionType;
        this.episodeId = episodeId;
        this.episodeName = episodeName;
        this.providerId = providerId;
        this.providerName = providerName;
        this.panel = panel;
    }

    @Override
    public String toString() {
        // beginToString receives the opening label, profileId and the next label, and its result
        // is extended with one append per remaining field. endToString then takes that result
        // together with panel and the closing parenthesis.
        return DataClassHelpers.endToString(DataClassHelpers.beginToString("InfoActionEventModel(profileId=", profileId,
                ", currentContext=").append(currentContext).append(", piParentContentId=").append(piParentContentId)
                .append(", piParentContentName=").append(piParentContentName).append(", parentContentId=")
                .append(parentContentId).append(", parentContentName=").append(parentContentName)
                .append(", contentId=").append(contentId).append(", contentName=").append(contentName)
                .append(", assetId=").append(assetId).append(", offerId=").append(offerId)
                .append(", contentType=").append(contentType).append(", isSubscribed=").append(isSubscribed)
                .append(", isPlayable=").append(isPlayable).append(", actionType=").append(actionType)
                .append(", episodeId=").append(episodeId).append(", episodeName=").append(episodeName)
                .append(", providerId=").append(providerId).append(", providerName=").append(providerName)
                .append(", panel="), panel, ")");
    }

    /**
     * The method is declared by ComponentHolder. Since profileId takes part in equals and
     * hashCode, calling this on an instance already stored in a hash-based collection leaves it
     * filed under its old hash.
     */
    @Override
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Field-by-field equality that returns false at the first mismatch. Strings and Integers go
     * through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on
     * the first value, while currentContext is checked by reference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also rejects null, and because the class is final no subclass can make this
        // check one-sided.
        if (!(o instanceof InfoActionEventModel)) return false;
        final InfoActionEventModel other = (InfoActionEventModel) o;
        if (!Intrinsics.areEqual(this.profileId, other.profileId))
            return false;
        if (this.currentContext != other.currentContext)
            return false;
        if (!Intrinsics.areEqual(this.piParentContentId, other.piParentContentId))
            return false;
        if (!Intrinsics.areEqual(this.piParentContentName, other.piParentContentName))
            return false;
        if (!Intrinsics.areEqual(this.parentContentId, other.parentContentId))
            return false;
        if (!Intrinsics.areEqual(this.parentContentName, other.parentContentName))
            return false;
        if (!Intrinsics.areEqual(this.contentId, other.contentId))
            return false;
        if (!Intrinsics.areEqual(this.contentName, other.contentName))
            return false;
        if (!Intrinsics.areEqual(this.assetId, other.assetId))
            return false;
        if (!Intrinsics.areEqual(this.offerId, other.offerId))
            return false;
        if (!Intrinsics.areEqual(this.contentType, other.contentType))
            return false;
        if (!Intrinsics.areEqual(this.isSubscribed, other.isSubscribed))
            return false;
        if (!Intrinsics.areEqual(this.isPlayable, other.isPlayable))
            return false;
        if (!Intrinsics.areEqual(this.actionType, other.actionType))
            return false;
        if (!Intrinsics.areEqual(this.episodeId, other.episodeId))
            return false;
        if (!Intrinsics.areEqual(this.episodeName, other.episodeName))
            return false;
        if (!Intrinsics.areEqual(this.providerId, other.providerId))
            return false;
        if (!Intrinsics.areEqual(this.providerName, other.providerName))
            return false;
        if (!Intrinsics.areEqual(this.panel, other.panel))
            return false;
        return true;
    }

    /**
     * Folds the fields in the same order as equals: start at 0, then for each field multiply by 31
     * and add its hash, with int overflow wrapping. A null field adds 0. For example, with
     * profileId null and currentContext hashing to 5, the result is 0 and then 0*31+5 = 5, and
     * each later null field just multiplies by 31. Every field that equals compares is included,
     * so equal instances get equal hashes.
     */
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = 0;
        result = result * PRIME + (this.profileId == null ? 0 : this.profileId.hashCode());
        result = result * PRIME + this.currentContext.hashCode();
        result = result * PRIME + (this.piParentContentId == null ? 0 : this.piParentContentId.hashCode());
        result = result * PRIME + (this.piParentContentName == null ? 0 : this.piParentContentName.hashCode());
        result = result * PRIME + (this.parentContentId == null ? 0 : this.parentContentId.hashCode());
        result = result * PRIME + (this.parentContentName == null ? 0 : this.parentContentName.hashCode());
        result = result * PRIME + (this.contentId == null ? 0 : this.contentId.hashCode());
        result = result * PRIME + (this.contentName == null ? 0 : this.contentName.hashCode());
        result = result * PRIME + (this.assetId == null ? 0 : this.assetId.hashCode());
        result = result * PRIME + (this.offerId == null ? 0 : this.offerId.hashCode());
        result = result * PRIME + (this.contentType == null ? 0 : this.contentType.hashCode());
        result = result * PRIME + (this.isSubscribed == null ? 0 : this.isSubscribed.hashCode());
        result = result * PRIME + (this.isPlayable == null ? 0 : this.isPlayable.hashCode());
        result = result * PRIME + (this.actionType == null ? 0 : this.actionType.hashCode());
        result = result * PRIME + (this.episodeId == null ? 0 : this.episodeId.hashCode());
        result = result * PRIME + (this.episodeName == null ? 0 : this.episodeName.hashCode());
        result = result * PRIME + (this.providerId == null ? 0 : this.providerId.hashCode());
        result = result * PRIME + (this.providerName == null ? 0 : this.providerName.hashCode());
        result = result * PRIME + (this.panel == null ? 0 : this.panel.hashCode());
        return result;
    }
}
