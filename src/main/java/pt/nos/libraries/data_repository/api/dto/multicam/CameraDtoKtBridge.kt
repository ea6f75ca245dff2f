@file:JvmName("CameraDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.multicam


// Extension form of the static helpers in CameraDtoKt.java, the way the Kotlin callers use them.

fun CameraDto.toCameraEntity() = CameraDtoKt.toCameraEntity(this)
fun List<CameraDto>.toCameraEntityList() = CameraDtoKt.toCameraEntityList(this)
