/*
 * Maps camera DTOs to Camera entities, treating asset id, name, stream type and video path as
 * required and everything else as optional. toCameraEntity returns null for an incomplete DTO, and
 * toCameraEntityList calls it per item and keeps only the non-null results, so the list can
 * shrink.
 */
package pt.nos.libraries.data_repository.api.dto.multicam;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto;
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDtoKt;
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera;

public final class CameraDtoKt {
    // Returns null when any of the required fields is missing.
    public static final Camera toCameraEntity(CameraDto cameraDto) {
        Intrinsics.checkNotNullParameter(cameraDto, "<this>");
        // The four required fields are checked in this order, and the first missing one ends the
        // method with null.
        String assetId = cameraDto.getAssetId();
        if (assetId == null) {
            return null;
        }
        String name = cameraDto.getName();
        if (name == null) {
            return null;
        }
        String streamType = cameraDto.getStreamType();
        if (streamType == null) {
            return null;
        }
        String videoPathUrl = cameraDto.getVideoPathUrl();
        if (videoPathUrl == null) {
            return null;
        }
        Boolean liveBroadcast = cameraDto.isLiveBroadcast();
        // A missing live-broadcast flag becomes false rather than making the camera invalid.
        boolean isLiveBroadcast = liveBroadcast != null ? liveBroadcast.booleanValue() : false;
        ImageAssetDto coverImage;
        ImageAssetDto iconImage;
        ImageAssetDto actionImage;
        // Each of the three images is converted only when present; an absent image stays null
        // instead of discarding the camera.
        return new Camera(0L, assetId, isLiveBroadcast, streamType, name, videoPathUrl,
                (coverImage = cameraDto.getCoverImage()) != null ? ImageAssetDtoKt.toImageAssetEntity(coverImage) : null,
                (iconImage = cameraDto.getIconImage()) != null ? ImageAssetDtoKt.toImageAssetEntity(iconImage) : null,
                (actionImage = cameraDto.getActionImage()) != null ? ImageAssetDtoKt.toImageAssetEntity(actionImage) : null);
    }

    public static final List<Camera> toCameraEntityList(List<CameraDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Unlike the other list mappers, this list is not presized, because its final length can
        // be smaller than the input.
        ArrayList<Camera> arrayList = new ArrayList<>();
        for (CameraDto cameraDto : list) {
            // For example, three DTOs where one lacks a video path yield a two-element list in the
            // original relative order.
            Camera cameraEntity = toCameraEntity(cameraDto);
            if (cameraEntity != null) {
                arrayList.add(cameraEntity);
            }
        }
        return arrayList;
    }
}
