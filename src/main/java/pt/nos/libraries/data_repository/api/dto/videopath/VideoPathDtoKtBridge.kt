@file:JvmName("VideoPathDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.videopath


// Extension form of the static helpers in VideoPathDtoKt.java, the way the Kotlin callers use them.

fun VideoPathDto.toVideoPathEntity() = VideoPathDtoKt.toVideoPathEntity(this)
