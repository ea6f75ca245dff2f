/*
 * Describes a technical analytics event about a saved-state Bundle, recording its size before and
 * after cleaning along with the context, the owning class and a message. Every field is fixed in
 * the constructor except profileId, which starts null and is filled in later through setProfileId.
 * equals, hashCode and toString cover seven fields (context, both owners, both sizes, profileId
 * and the message) and leave out state. Because profileId feeds hashCode, set it before the event
 * is used as a key in a hash-based collection.
 */
package app.analytics.events;

import app.actions.CleanBundleEvent;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import analytics.event.AnalyticsEvent;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;

public final class CleanBundleTechnicalEvent implements AnalyticsEvent, TechnicalEvent {
    public final AnalyticsContexts currentContext;
    public final long currentBundleSizeBytes;
    public final String classOwner;
    public final String functionOwner;
    public final long originalBundleSizeBytes;
    public final CleanBundleEvent state;
    public final String technicalMessage;
    public String profileId;

    public CleanBundleTechnicalEvent(AnalyticsContexts analyticsContexts, String classOwner, long originalBundleSizeBytes,
            long currentBundleSizeBytes, String technicalMessage) {
        this.currentContext = analyticsContexts;
        this.classOwner = classOwner;
        // Every instance reports onSaveInstanceState as its function owner; the constructor gives
        // callers no way to choose it.
        this.functionOwner = "onSaveInstanceState";
        this.originalBundleSizeBytes = originalBundleSizeBytes;
        this.currentBundleSizeBytes = currentBundleSizeBytes;
        this.profileId = null;
        this.technicalMessage = technicalMessage;
        // state is the same shared CleanBundleEvent.instance for every event and takes no part in
        // equality, hashing or toString.
        this.state = CleanBundleEvent.instance;
    }

    @Override
    public final int hashCode() {
        AnalyticsContexts analyticsContexts = this.currentContext;
        int messageHash = 0;
        // A null context contributes 0. Its hash is scaled by 31 and then combined with classOwner
        // and then functionOwner through hashStep, so reordering these calls changes every hash.
        int ownersHash = DataClassHelpers.hashStep(this.functionOwner, DataClassHelpers.hashStep(this.classOwner, (analyticsContexts == null ? 0 : analyticsContexts.hashCode()) * 31, 31), 31);
        long original = this.originalBundleSizeBytes;
        // Each long size is folded to an int by XORing its high and low 32 bits. For example,
        // 5,000,000,000 has high word 1 and low word 705,032,704, so it adds 705,032,705, while a
        // size of 100 adds just 100.
        int withOriginal = (ownersHash + ((int) (original ^ (original >>> 32)))) * 31;
        long current = this.currentBundleSizeBytes;
        int withCurrent = (withOriginal + ((int) (current ^ (current >>> 32)))) * 31;
        String profileId = this.profileId;
        // A null profileId adds 0 before the final multiply by 31.
        int hashCode = (withCurrent + (profileId == null ? 0 : profileId.hashCode())) * 31;
        String technicalMessage = this.technicalMessage;
        if (technicalMessage != null) {
            messageHash = technicalMessage.hashCode();
        }
        return hashCode + messageHash;
    }

    @Override
    public final String toString() {
        AnalyticsContexts analyticsContexts = this.currentContext;
        String classOwner = this.classOwner;
        String functionOwner = this.functionOwner;
        long original = this.originalBundleSizeBytes;
        long current = this.currentBundleSizeBytes;
        String profileId = this.profileId;
        String technicalMessage = this.technicalMessage;
        return "CleanBundleTechnicalEvent(currentContext=" + analyticsContexts + ", classOwner=" + classOwner + ", functionOwner=" + functionOwner + ", originalBundleSizeBytes=" + original + ", currentBundleSizeBytes=" + current + ", profileId=" + profileId + ", technicalMessage=" + technicalMessage + ")";
    }

    @Override
    public final void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CleanBundleTechnicalEvent)) {
            return false;
        }
        CleanBundleTechnicalEvent cleanBundleTechnicalEvent = (CleanBundleTechnicalEvent) obj;
        // Contexts are compared by identity rather than by equals.
        if (this.currentContext != cleanBundleTechnicalEvent.currentContext) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classOwner, cleanBundleTechnicalEvent.classOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.functionOwner, cleanBundleTechnicalEvent.functionOwner)) {
            return false;
        }
        if (this.originalBundleSizeBytes != cleanBundleTechnicalEvent.originalBundleSizeBytes) {
            return false;
        }
        if (this.currentBundleSizeBytes != cleanBundleTechnicalEvent.currentBundleSizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, cleanBundleTechnicalEvent.profileId)) {
            return false;
        }
        return Intrinsics.areEqual(this.technicalMessage, cleanBundleTechnicalEvent.technicalMessage);
    }
}
