@file:JvmName("RoomMetadataDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.watchtogether


// Extension form of the static helpers in RoomMetadataDtoKt.java, the way the Kotlin callers use them.

fun RoomMetadataDto.toRoomMetadataEntity() = RoomMetadataDtoKt.toRoomMetadataEntity(this)
