@file:JvmName("RemoteDeviceDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.remotedevices


// Extension form of the static helpers in RemoteDeviceDtoKt.java, the way the Kotlin callers use them.

fun List<RemoteDeviceDto>.toRemoteDeviceEntityList() = RemoteDeviceDtoKt.toRemoteDeviceEntityList(this)
