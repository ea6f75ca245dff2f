@file:JvmName("DeviceManagementInfoResponseDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.devicemanagement


// Extension form of the static helpers in DeviceManagementInfoResponseDtoKt.java, the way the Kotlin callers use them.

fun DeviceManagementInfoResponseDto.toDeviceManagementInfoResponseEntity() = DeviceManagementInfoResponseDtoKt.toDeviceManagementInfoResponseEntity(this)
