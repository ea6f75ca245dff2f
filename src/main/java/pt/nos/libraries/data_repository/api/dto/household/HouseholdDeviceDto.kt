/*
 * Holds one household device as Gson reads it from JSON, with each key mapped by its
 * SerializedName annotation.
 */
package pt.nos.libraries.data_repository.api.dto.household

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.enums.DeviceProductType

/**
 * Every field is nullable except deviceFamily, a plain Long; the JSON "ProductType" key fills
 * deviceProductType as a DeviceProductType enum.
 */
data class HouseholdDeviceDto(
    @field:SerializedName("DeviceId")
    val deviceId: String?,
    @field:SerializedName("ProductType")
    val deviceProductType: DeviceProductType?,
    @field:SerializedName("DeviceFamily")
    val deviceFamily: Long,
    @field:SerializedName("Brand")
    val brand: String?,
    @field:SerializedName("Model")
    val model: String?,
    @field:SerializedName("Tags")
    val tags: List<String>?,
    @field:SerializedName("FriendlyName")
    val friendlyName: String?
)
