/*
 * Event bundling a video path with its DRM data, an optional image URL, a title, a long offset and
 * two flags. videoPathWithDrm and title must be non-null, and the constructor throws
 * NullPointerException otherwise; imageUrl may be null. All six fields take part in equals and
 * hashCode.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm;

public final class CastData extends Event {
    public final VideoPathWithDrm videoPathWithDrm;

    public final String imageUrl;

    public final String title;

    public final boolean isTrailer;

    /**
     * Compared with != in equals and hashed with Long.hashCode, which folds the high and low 32
     * bits together. For example, offsets 1 and 1L << 32 both hash to 1.
     */
    public final long offset;

    public final boolean isLinear;

    public CastData(VideoPathWithDrm videoPathWithDrm, String imageUrl, String title,
            boolean isTrailer, long offset, boolean isLinear) {
        Intrinsics.checkNotNullParameter(videoPathWithDrm, "videoPathWithDrm");
        Intrinsics.checkNotNullParameter(title, "title");
        this.videoPathWithDrm = videoPathWithDrm;
        this.imageUrl = imageUrl;
        this.title = title;
        this.isTrailer = isTrailer;
        this.offset = offset;
        this.isLinear = isLinear;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CastData)) {
            return false;
        }
        CastData that = (CastData) other;
        if (!Intrinsics.areEqual(this.videoPathWithDrm, that.videoPathWithDrm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.isTrailer != that.isTrailer) {
            return false;
        }
        if (this.offset != that.offset) {
            return false;
        }
        if (this.isLinear != that.isLinear) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = videoPathWithDrm.hashCode();
        // imageUrl is the only nullable field, so it alone gets a 0 fallback. The other two
        // objects were checked non-null in the constructor.
        result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = 31 * result + title.hashCode();
        result = 31 * result + (isTrailer ? 1 : 0);
        result = 31 * result + Long.hashCode(offset);
        result = 31 * result + (isLinear ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CastData(videoPathWithDrm=" + videoPathWithDrm + ", imageUrl=" + imageUrl + ", title=" + title + ", isTrailer=" + isTrailer + ", offset=" + offset + ", isLinear=" + isLinear + ")";
    }
}
