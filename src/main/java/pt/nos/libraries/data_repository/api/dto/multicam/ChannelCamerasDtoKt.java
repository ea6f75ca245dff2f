/*
 * Converts a channel's camera group DTO into a ChannelCameras entity, running its camera list
 * through the camera mapper.
 */
package pt.nos.libraries.data_repository.api.dto.multicam;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.multicam.ChannelCameras;

public final class ChannelCamerasDtoKt {
    public static final ChannelCameras toChannelCamerasEntity(ChannelCamerasDto channelCamerasDto) {
        Intrinsics.checkNotNullParameter(channelCamerasDto, "<this>");
        String nodeItemId = channelCamerasDto.getNodeItemId();
        Integer type = channelCamerasDto.getType();
        String title = channelCamerasDto.getTitle();
        if (title == null) {
            // Only the title gets a fallback; node item id and type pass through even when null.
            title = "";
        }
        // getCameras() must not be null, since toCameraEntityList rejects a null list; invalid
        // cameras inside it are silently dropped.
        return new ChannelCameras(0L, nodeItemId, title, type, CameraDtoKt.toCameraEntityList(channelCamerasDto.getCameras()));
    }
}
