/*
 * Copies thirteen values from a LiveKitDataMessageDto straight into a new LiveKitDataMessage, in
 * constructor order and without conversion.
 */
package pt.nos.libraries.data_repository.api.dto;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.LiveKitDataMessage;

/**
 * Extensions to convert LiveKitDataMessageDto to entities
 */
public final class LiveKitDataMessageDtoKt {
    public static final LiveKitDataMessage toLiveKitDataMessageEntity(LiveKitDataMessageDto dto) {
        // A null dto throws before any getter runs, so no partial entity is built.
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new LiveKitDataMessage(dto.getV(), dto.getDeviceSubType(), dto.getMessageType(), dto.isLinear(), dto.getTime(), dto.getPos(), dto.getPosUnixTime(), dto.getBufferEst(), dto.getPlay(), dto.getSid(), dto.getMsg(), dto.getActionType(), dto.getShowToast());
    }
}
