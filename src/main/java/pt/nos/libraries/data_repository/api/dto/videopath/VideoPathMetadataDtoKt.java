/*
 * Copies the asset id, service and app request from the video path metadata DTO into a
 * VideoPathMetadata entity with 0 as its leading long; VideoPathDtoKt calls it only for non-null
 * metadata.
 */
package pt.nos.libraries.data_repository.api.dto.videopath;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPathMetadata;

public final class VideoPathMetadataDtoKt {
    public static final VideoPathMetadata toVideoPathMetadataEntity(VideoPathMetadataDto videoPathMetadataDto) {
        Intrinsics.checkNotNullParameter(videoPathMetadataDto, "<this>");
        return new VideoPathMetadata(0L, videoPathMetadataDto.getAssetId(), videoPathMetadataDto.getService(), videoPathMetadataDto.getAppReq());
    }
}
