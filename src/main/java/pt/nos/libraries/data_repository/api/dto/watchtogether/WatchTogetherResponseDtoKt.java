/*
 * Builds the local WatchTogetherResponse from the API reply to a watch-together request, keeping
 * the token, share link, asset id, stream type and participant limit, and deriving a room code
 * from the share link.
 */
package pt.nos.libraries.data_repository.api.dto.watchtogether;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse;

public final class WatchTogetherResponseDtoKt {
    public static final WatchTogetherResponse toWatchTogetherResponseEntity(WatchTogetherResponseDto watchTogetherResponseDto) {
        Intrinsics.checkNotNullParameter(watchTogetherResponseDto, "<this>");
        String shareLink;
        // The room code is the part of the share link after "watchtogether/"
        return new WatchTogetherResponse(0L, watchTogetherResponseDto.getToken(), watchTogetherResponseDto.getShareLink(), (shareLink = watchTogetherResponseDto.getShareLink()) != null ? StringsKt.split(shareLink, new String[]{"watchtogether/"}, false, 0).get(1) : null, watchTogetherResponseDto.getAssetId(), watchTogetherResponseDto.getStreamType(), watchTogetherResponseDto.getMaxParticipants());
    }
}
