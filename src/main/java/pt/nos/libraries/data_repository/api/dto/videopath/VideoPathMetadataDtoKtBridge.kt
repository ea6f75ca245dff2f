@file:JvmName("VideoPathMetadataDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.videopath


// Extension form of the static helpers in VideoPathMetadataDtoKt.java, the way the Kotlin callers use them.

fun VideoPathMetadataDto.toVideoPathMetadataEntity() = VideoPathMetadataDtoKt.toVideoPathMetadataEntity(this)
