/*
 * Builds an analytics event for a player content switch, holding the previous and current asset,
 * channel and content details plus an action type, bookmark, panel and stream type. Everything is
 * fixed at construction except profileId, which starts null and is filled later through
 * setProfileId from the AnalyticsEvent interface. equals, hashCode and toString cover the same
 * sixteen fields in the same order, so two events with identical data compare equal and print the
 * same.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import analytics.event.AnalyticsEvent;

import pt.nos.libraries.analytics.enums.StreamType;

import app.actions.BundleTransform;
import app.actions.DynamicPanel;
import app.actions.PlayerEvent;

public final class ContentChangeEventModel implements AnalyticsEvent {

    /**
     * Never null once constructed, which lets hashCode call actionType.hashCode() directly without
     * a null branch.
     */
    public final PlayerEvent actionType;

    /**
     * Also guaranteed non-null by the constructor, so hashCode dereferences it directly.
     */
    public final BundleTransform bookmark;
    /**
     * The only non-final field, so the only state that can change after construction.
     */
    public String profileId;

    // current content
    public final String currentAssetId;
    /**
     * Boxed Integer, so null is a valid value; equals and hashCode treat null as a distinct value
     * rather than as zero.
     */
    public final Integer currentChannelId;
    public final String currentChannelName;
    public final String currentContentId;
    public final String currentContentName;
    public final Boolean isSubscribed;

    /**
     * May be null; equals uses a null-safe comparison and hashCode adds 0 for it.
     */
    public final DynamicPanel panel;

    // previous content
    public final String previousAssetId;
    /**
     * Like currentChannelId, this can be null, and two nulls compare equal.
     */
    public final Integer previousChannelId;
    public final String previousChannelName;
    public final String previousContentId;
    public final String previousContentName;

    // other params
    public final StreamType streamType;

    /**
     * Only actionType and bookmark are checked for null, before any field is assigned. Every other
     * argument is stored as passed, nulls included.
     */
    public ContentChangeEventModel(
            PlayerEvent actionType,
            BundleTransform bookmark,

            String currentAssetId,
            Integer currentChannelId,
            String currentChannelName,
            String currentContentId,
            String currentContentName,

            DynamicPanel panel,

            String previousAssetId,
            Integer previousChannelId,
            String previousChannelName,
            String previousContentId,
            String previousContentName,

            StreamType streamType
    ) {
        // Intrinsics.checkNotNullParameter throws NullPointerException naming the parameter, so a
        // null actionType fails before bookmark is checked.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        this.actionType = actionType;
        this.bookmark = bookmark;
        // Filled afterwards by setProfileId, so an event is first built without a profile.
        this.profileId = null;
        this.currentAssetId = currentAssetId;
        this.currentChannelId = currentChannelId;
        this.currentChannelName = currentChannelName;
        this.currentContentId = currentContentId;
        this.currentContentName = currentContentName;
        this.isSubscribed = null;

        this.panel = panel;

        this.previousAssetId = previousAssetId;
        this.previousChannelId = previousChannelId;
        this.previousChannelName = previousChannelName;
        this.previousContentId = previousContentId;
        this.previousContentName = previousContentName;

        this.streamType = streamType;
    }

    @Override
    public final void setProfileId(String profileId) {
        // Accepts null and overwrites any earlier value, and it changes what equals and hashCode
        // return for this instance.
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs.
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentChangeEventModel)) {
            return false;
        } else {
            ContentChangeEventModel model = (ContentChangeEventModel) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first argument.
            if (!Intrinsics.areEqual(this.actionType, model.actionType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bookmark, model.bookmark)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profileId, model.profileId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentAssetId, model.currentAssetId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentChannelId, model.currentChannelId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentChannelName, model.currentChannelName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentContentId, model.currentContentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentContentName, model.currentContentName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isSubscribed, model.isSubscribed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.panel, model.panel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previousAssetId, model.previousAssetId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previousChannelId, model.previousChannelId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previousChannelName, model.previousChannelName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previousContentId, model.previousContentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previousContentName, model.previousContentName)) {
                return false;
            } else {
                // streamType is compared by reference, not with a null-safe equals like the other fields.
                return this.streamType == model.streamType;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: each later field is added and the running total multiplied
        // by 31, with int overflow wrapping silently.
        int result = this.actionType.hashCode();
        // This multiplies by 31 twice: once before adding bookmark and once after it, ready for
        // profileId.
        result = (result * 31 + this.bookmark.hashCode()) * 31;
        // A null field adds 0 but is still multiplied by 31, so each field keeps its own position
        // in the total.
        result = (result + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31;
        result = (result + (this.currentAssetId == null ? 0 : this.currentAssetId.hashCode())) * 31;
        result = (result + (this.currentChannelId == null ? 0 : this.currentChannelId.hashCode())) * 31;
        result = (result + (this.currentChannelName == null ? 0 : this.currentChannelName.hashCode())) * 31;
        result = (result + (this.currentContentId == null ? 0 : this.currentContentId.hashCode())) * 31;
        result = (result + (this.currentContentName == null ? 0 : this.currentContentName.hashCode())) * 31;
        result = (result + (this.isSubscribed == null ? 0 : this.isSubscribed.hashCode())) * 31;
        result = (result + (this.panel == null ? 0 : this.panel.hashCode())) * 31;
        result = (result + (this.previousAssetId == null ? 0 : this.previousAssetId.hashCode())) * 31;
        // Worked example: if two events differ only in previousChannelId, 1 versus 2, the hashes
        // differ by 31^4 = 923521, because this line and the next three each multiply by 31.
        result = (result + (this.previousChannelId == null ? 0 : this.previousChannelId.hashCode())) * 31;
        result = (result + (this.previousChannelName == null ? 0 : this.previousChannelName.hashCode())) * 31;
        result = (result + (this.previousContentId == null ? 0 : this.previousContentId.hashCode())) * 31;
        result = (result + (this.previousContentName == null ? 0 : this.previousContentName.hashCode())) * 31;
        // streamType is added last and not multiplied, so a change in its hash shifts the result
        // by exactly that difference.
        return result + (this.streamType == null ? 0 : this.streamType.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as the text null, so missing values still appear
        // in the output.
        return "ContentChangeEventModel(actionType=" + this.actionType +
                ", bookmark=" + this.bookmark +
                ", profileId=" + this.profileId +
                ", currentAssetId=" + this.currentAssetId +
                ", currentChannelId=" + this.currentChannelId +
                ", currentChannelName=" + this.currentChannelName +
                ", currentContentId=" + this.currentContentId +
                ", currentContentName=" + this.currentContentName +
                ", isSubscribed=" + this.isSubscribed +
                ", panel=" + this.panel +
                ", previousAssetId=" + this.previousAssetId +
                ", previousChannelId=" + this.previousChannelId +
                ", previousChannelName=" + this.previousChannelName +
                ", previousContentId=" + this.previousContentId +
                ", previousContentName=" + this.previousContentName +
                ", streamType=" + this.streamType +
                ")";
    }
}
