/*
 * Holds one cast playback event as an immutable value. Four fields are required and checked at
 * construction, and five are optional; equals, hashCode and toString are built from all nine. The
 * constructor reads an int mask whose set bits force the matching optional argument to null,
 * whatever was passed. profileId is final and assigned null, so it is null on every instance. The
 * class implements no interface and has no setProfileId.
 */
package analytics.event;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.analytics.enums.DrmPlatform;
import pt.nos.libraries.analytics.enums.ReceiverDevice;
import pt.nos.libraries.analytics.enums.StreamType;

import app.actions.PlayerEvent;
import app.actions.BookmarkSource;
import app.actions.BundleTransform;

/** Evento de cast. */
public final class CastEvent {

    public CastEvent(PlayerEvent actionType, AnalyticsContexts currentContext, DrmPlatform drmPlatform, ReceiverDevice receiver,
            BookmarkSource bookmark, String contentId, StreamType streamType, Integer audioOnly, int defaultsMask) {

        // These four checks throw before any field is assigned, so no instance can exist with one
        // of these fields null.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(currentContext, "currentContext");
        Intrinsics.checkNotNullParameter(drmPlatform, "drmPlatform");
        Intrinsics.checkNotNullParameter(receiver, "receiver");

        this.actionType = actionType;
        this.currentContext = currentContext;
        this.drmPlatform = drmPlatform;
        this.receiver = receiver;
        // Bit n stands for the field at index n in declaration order: bookmark (index 4) is 16,
        // contentId 32, streamType 64 and audioOnly (index 8) is 256. Bit 128 would be profileId,
        // which ignores the mask. Example: a mask of 48 (16 + 32) nulls bookmark and contentId and
        // keeps streamType and audioOnly as passed.
        this.bookmark = (defaultsMask & 16) != 0 ? null : bookmark;
        this.contentId = (defaultsMask & 32) != 0 ? null : contentId;
        this.streamType = (defaultsMask & 64) != 0 ? null : streamType;
        this.profileId = null;
        this.audioOnly = (defaultsMask & 256) != 0 ? null : audioOnly;
    }

    public final PlayerEvent actionType;
    public final AnalyticsContexts currentContext;
    public final DrmPlatform drmPlatform;
    public final ReceiverDevice receiver;
    public final BundleTransform bookmark;
    public final String contentId;
    public final StreamType streamType;
    public final String profileId;
    public final Integer audioOnly;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CastEvent)) return false;

        CastEvent that = (CastEvent) o;
        // Enum-typed fields compare by reference. The rest go through Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals. profileId is compared too, though
        // it is always null.
        return Intrinsics.areEqual(this.actionType, that.actionType)
                && this.currentContext == that.currentContext
                && this.drmPlatform == that.drmPlatform
                && this.receiver == that.receiver
                && Intrinsics.areEqual(this.bookmark, that.bookmark)
                && Intrinsics.areEqual(this.contentId, that.contentId)
                && this.streamType == that.streamType
                && Intrinsics.areEqual(this.profileId, that.profileId)
                && Intrinsics.areEqual(this.audioOnly, that.audioOnly);
    }

    @Override
    public int hashCode() {
        // The four fields checked for null in the constructor are hashed with no null guard. The
        // optional fields count as 0 when null.
        int result = this.actionType.hashCode();
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order matters. Example: with every optional field null, the result is ((a*31 + c)*31 +
        // d)*31 + r, multiplied by 31 five more times, with int overflow wrapping.
        result = result * 31 + this.currentContext.hashCode();
        result = result * 31 + this.drmPlatform.hashCode();
        result = result * 31 + this.receiver.hashCode();
        result = result * 31 + (this.bookmark == null ? 0 : this.bookmark.hashCode());
        result = result * 31 + (this.contentId == null ? 0 : this.contentId.hashCode());
        result = result * 31 + (this.streamType == null ? 0 : this.streamType.hashCode());
        result = result * 31 + (this.profileId == null ? 0 : this.profileId.hashCode());
        return result * 31 + (this.audioOnly == null ? 0 : this.audioOnly.hashCode());
    }

    @Override
    public String toString() {
        // The label reads CastEventModel, not the class name, so log searches must use that text.
        return "CastEventModel(actionType=" + this.actionType
                + ", currentContext=" + this.currentContext
                + ", drmPlatform=" + this.drmPlatform
                + ", receiver=" + this.receiver
                + ", bookmark=" + this.bookmark
                + ", contentId=" + this.contentId
                + ", streamType=" + this.streamType
                + ", profileId=" + this.profileId
                + ", audioOnly=" + this.audioOnly + ")";
    }
}
