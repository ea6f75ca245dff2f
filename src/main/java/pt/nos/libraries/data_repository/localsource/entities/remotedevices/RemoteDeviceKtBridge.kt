@file:JvmName("RemoteDeviceKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.remotedevices


// Extension form of the static helpers in RemoteDeviceKt.java, the way the Kotlin callers use them.

fun RemoteDevice.getBoxName() = RemoteDeviceKt.getBoxName(this)
