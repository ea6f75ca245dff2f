/*
 * Value holder that pairs a cameras link with a main video path link, with equality, hashing and
 * text built from both.
 */
package app.injection;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCameraLinks {
    public final String camerasLink;
    public final String mainVideoPathLink;

    public MultiCameraLinks(String camerasLink, String mainVideoPathLink) {
        this.camerasLink = camerasLink;
        this.mainVideoPathLink = mainVideoPathLink;
    }

    @Override
    public String toString() {
        // Builds the text up to the second label, then passes the builder, the second link and the
        // closing parenthesis to a helper.
        return DataClassHelpers.endToString(new StringBuilder("MultiCameraLinks(camerasLink=").append(this.camerasLink)
                .append(", mainVideoPathLink="), this.mainVideoPathLink, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiCameraLinks)) {
            return false;
        }
        MultiCameraLinks multiCameraLinks = (MultiCameraLinks) obj;
        // Comparison tolerates null links, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.camerasLink, multiCameraLinks.camerasLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainVideoPathLink, multiCameraLinks.mainVideoPathLink)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds camerasLink's hash times 31 plus mainVideoPathLink's hash. It calls hashCode on
        // both links, so it requires both to be non-null.
        return this.mainVideoPathLink.hashCode() + (this.camerasLink.hashCode() * 31);
    }
}
