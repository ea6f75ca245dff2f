/*
 * Extension helpers for VideoPath. One builds a copy of a path that also carries the asset id, the
 * streaming format value and the session type value. The other derives the base URL of the sprite
 * images from the thumbnails URL by dropping the path from the "webvtt" segment onward.
 */
package pt.nos.libraries.data_repository.localsource.entities.videopath;

import android.net.Uri;
import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import pt.nos.libraries.data_repository.enums.SessionType;
import pt.nos.libraries.data_repository.enums.StreamingFormat;

public final class VideoPathKt {
    /**
     * Returns a new VideoPath rather than changing the receiver. Every field except the first is
     * copied from the receiver or taken from the arguments, and the enums are stored through their
     * getValue().
     */
    public static final VideoPath addRemainingParameters(VideoPath videoPath, String assetId, StreamingFormat streamingFormat, SessionType sessionType) {
        Intrinsics.checkNotNullParameter(videoPath, "<this>");
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(streamingFormat, "streamingFormat");
        Intrinsics.checkNotNullParameter(sessionType, "sessionType");
        // The first constructor argument is fixed to 0L instead of being copied from the receiver.
        return new VideoPath(0L, videoPath.getPath(), videoPath.getOffset(), videoPath.getSessionId(), videoPath.getType(), videoPath.getMetadata(), videoPath.getLicenseProvider(), videoPath.getClmToken(), videoPath.getSessionControl(), assetId, streamingFormat.getValue(), sessionType.getValue(), videoPath.getCcurStartTime(), videoPath.getCcurEndTime(), videoPath.getThumbnailsUrl());
    }

    public static final String spriteImageBaseUrl(VideoPath videoPath) {
        String uri;
        // A null path or a null thumbnails URL gives an empty string, so callers never get null
        // back.
        if (videoPath == null || videoPath.getThumbnailsUrl() == null) {
            return "";
        }
        Uri parse = Uri.parse(videoPath.getThumbnailsUrl());
        List<String> pathSegments = parse.getPathSegments();
        Intrinsics.checkNotNullExpressionValue(pathSegments, "pathSegments");
        // Keep the path segments that come before the "webvtt" one
        ArrayList<String> baseSegments = new ArrayList<>();
        // Only segments before the first "webvtt" are kept. If "webvtt" never appears, all
        // segments are kept. If it is the first segment, the path becomes empty. For example,
        // segments a, b, webvtt, x.vtt keep a and b.
        for (String segment : pathSegments) {
            if (Intrinsics.areEqual(segment, "webvtt")) {
                break;
            }
            baseSegments.add(segment);
        }
        // The segments are joined with "/" and no limit (-1), so nothing is truncated. Scheme,
        // authority and the rest come from the parsed thumbnails URL through buildUpon.
        uri = parse.buildUpon().path(CollectionsKt.joinToString(baseSegments, "/", "", "", -1, "...", null)).build().toString();
        // A trailing "/" is added so that sprite file names can be appended directly.
        return DataClassHelpers.concat(uri, "/");
    }
}
