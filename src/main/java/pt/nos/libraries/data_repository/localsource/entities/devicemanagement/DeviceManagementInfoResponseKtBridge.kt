@file:JvmName("DeviceManagementInfoResponseKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.devicemanagement


// Extension form of the static helpers in DeviceManagementInfoResponseKt.java, the way the Kotlin callers use them.

fun DeviceManagementInfoResponse.addRemainingParameters(p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?) = DeviceManagementInfoResponseKt.addRemainingParameters(this, p1, p2, p3, p4, p5, p6)
fun addRemainingParameters(p0: DeviceManagementInfoResponse?, p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: String?) = DeviceManagementInfoResponseKt.addRemainingParameters(p0, p1, p2, p3, p4, p5, p6)
