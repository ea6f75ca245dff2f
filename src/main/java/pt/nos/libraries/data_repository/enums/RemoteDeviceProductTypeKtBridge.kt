@file:JvmName("RemoteDeviceProductTypeKtBridge")

package pt.nos.libraries.data_repository.enums


// Extension form of the static helpers in RemoteDeviceProductTypeKt.java, the way the Kotlin callers use them.

fun RemoteDeviceProductType.toDtoValue() = RemoteDeviceProductTypeKt.toDtoValue(this)
