package pt.nos.libraries.data_repository.localsource.entities.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class NodeItemBookmarkKt {

    public static final NodeItemBookmark copyBut(NodeItemBookmark nodeItemBookmark, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(nodeItemBookmark, "<this>");
        // Every field is copied except the last one, which takes isPlaying. The arguments must stay in
        // constructor order. A field added to NodeItemBookmark must also be added here, or the
        // copy will lose it.
        return new NodeItemBookmark(nodeItemBookmark.get_id(), nodeItemBookmark.getTitle(), nodeItemBookmark.getType(), nodeItemBookmark.getSubTitle(), nodeItemBookmark.getImages(), nodeItemBookmark.getUtcDateTimeStart(), nodeItemBookmark.getUtcDateTimeEnd(), nodeItemBookmark.getStartTimeSeconds(), nodeItemBookmark.getEndTimeSeconds(), nodeItemBookmark.getFootballMetadata(), isPlaying);
    }
}
