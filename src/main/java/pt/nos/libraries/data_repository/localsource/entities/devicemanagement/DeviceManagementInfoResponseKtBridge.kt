@file:JvmName("DeviceManagementInfoResponseKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.devicemanagement


// Extension form of the static helpers in DeviceManagementInfoResponseKt.java, the way the Kotlin callers use them.

fun DeviceManagementInfoResponse.addRemainingParameters(deviceType: String?, deviceSubType: String?, deviceBrandId: String?, deviceModelId: String?, deviceName: String?, userAgent: String?) = DeviceManagementInfoResponseKt.addRemainingParameters(this, deviceType, deviceSubType, deviceBrandId, deviceModelId, deviceName, userAgent)
