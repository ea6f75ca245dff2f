package pt.nos.libraries.data_repository.localsource.entities.household

import pt.nos.libraries.data_repository.enums.DeviceProductType

/**
 * deviceFamily is the only field that is non-nullable and has no default, so every caller must
 * supply it.
 */
data class HouseholdDevice(
    val _id: Long = 0,
    val deviceId: String?,
    val deviceProductType: DeviceProductType?,
    val deviceFamily: Long,
    val brand: String?,
    val model: String?,
    val tags: List<String>?,
    val friendlyName: String?
)
