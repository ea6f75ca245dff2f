@file:JvmName("CameraDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.multicam


// Extension form of the static helpers in CameraDtoKt.java, the way the Kotlin callers use them.

fun CameraDto.toCameraEntity() = CameraDtoKt.toCameraEntity(this)
fun toCameraEntity(p0: CameraDto?) = CameraDtoKt.toCameraEntity(p0)
fun List<CameraDto>.toCameraEntityList() = CameraDtoKt.toCameraEntityList(this)
