package pt.nos.libraries.data_repository.api.dto.household

import mc.JsonName
import pt.nos.libraries.data_repository.enums.DeviceProductType

/**
 * Only deviceFamily is non-nullable, so it always needs a value; every other field may be null.
 * deviceProductType is filled from the "ProductType" key.
 */
data class HouseholdDeviceDto(
    @field:JsonName("DeviceId")
    val deviceId: String?,
    @field:JsonName("ProductType")
    val deviceProductType: DeviceProductType?,
    @field:JsonName("DeviceFamily")
    val deviceFamily: Long,
    @field:JsonName("Brand")
    val brand: String?,
    @field:JsonName("Model")
    val model: String?,
    @field:JsonName("Tags")
    val tags: List<String>?,
    @field:JsonName("FriendlyName")
    val friendlyName: String?
)
