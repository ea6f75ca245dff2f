@file:JvmName("HouseholdDeviceDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.household


// Extension form of the static helpers in HouseholdDeviceDtoKt.java, the way the Kotlin callers use them.

fun List<HouseholdDeviceDto>.toHouseholdDeviceEntity() = HouseholdDeviceDtoKt.toHouseholdDeviceEntity(this)
