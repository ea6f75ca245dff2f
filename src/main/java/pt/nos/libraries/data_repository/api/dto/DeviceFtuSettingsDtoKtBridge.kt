@file:JvmName("DeviceFtuSettingsDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto


// Extension form of the static helpers in DeviceFtuSettingsDtoKt.java, the way the Kotlin callers use them.

fun DeviceFtuSettingsDto.toDeviceSettingsFtuEntity() = DeviceFtuSettingsDtoKt.toDeviceSettingsFtuEntity(this)
