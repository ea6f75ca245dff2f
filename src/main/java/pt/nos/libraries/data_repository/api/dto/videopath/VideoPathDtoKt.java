/*
 * Maps a video path API response, including its optional metadata, into the VideoPath entity,
 * using VideoPathMetadataDtoKt for the nested metadata.
 */
package pt.nos.libraries.data_repository.api.dto.videopath;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPath;
import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPathMetadata;

public final class VideoPathDtoKt {
    public static final VideoPath toVideoPathEntity(VideoPathDto videoPathDto) {
        Intrinsics.checkNotNullParameter(videoPathDto, "<this>");
        String sessionId;
        VideoPathMetadataDto metadata;
        VideoPathMetadata videoPathMetadata;
        // A null session id becomes an empty string, so the entity never holds null there, while
        // null metadata stays null. The three literal nulls fill constructor slots this response
        // does not supply, and the CCUR start and end times and the thumbnails URL follow them, so
        // argument positions must match the constructor exactly.
        return new VideoPath(0L, videoPathDto.getPath(), videoPathDto.getOffset(),
                (sessionId = videoPathDto.getSessionId()) == null ? "" : sessionId, videoPathDto.getType(),
                (metadata = videoPathDto.getMetadata()) != null ? (videoPathMetadata = VideoPathMetadataDtoKt.toVideoPathMetadataEntity(metadata)) : null,
                videoPathDto.getLicenseProvider(), videoPathDto.getClmToken(), videoPathDto.getSessionControl(), null, null, null, videoPathDto.getCcurStartTime(), videoPathDto.getCcurEndTime(), videoPathDto.getThumbnailsUrl());
    }
}
