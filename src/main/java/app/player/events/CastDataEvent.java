/*
 * Carries a non-null VideoPathWithDrm as a PlayerEvent. Equality, hashing and the string form are
 * all based on that single path.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm;

public final class CastDataEvent extends PlayerEvent {
    public final VideoPathWithDrm videoPath;

    public CastDataEvent(VideoPathWithDrm videoPathWithDrm) {
        super();
        // Passing null throws here, so equals and hashCode can use videoPath without null checks.
        Intrinsics.checkNotNullParameter(videoPathWithDrm, "videoPathWithDrm");
        this.videoPath = videoPathWithDrm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastDataEvent)) {
            return false;
        }
        // Two events are equal exactly when their paths are equal.
        if (!Intrinsics.areEqual(this.videoPath, ((CastDataEvent) obj).videoPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.videoPath.hashCode();
    }

    @Override
    public final String toString() {
        return "CastData(videoPathWithDrm=" + this.videoPath + ")";
    }
}
