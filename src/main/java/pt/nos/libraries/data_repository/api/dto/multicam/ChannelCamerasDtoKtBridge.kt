@file:JvmName("ChannelCamerasDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.multicam


// Extension form of the static helpers in ChannelCamerasDtoKt.java, the way the Kotlin callers use them.

fun ChannelCamerasDto.toChannelCamerasEntity() = ChannelCamerasDtoKt.toChannelCamerasEntity(this)
