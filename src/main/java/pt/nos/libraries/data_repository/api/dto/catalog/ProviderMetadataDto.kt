/*
 * Holds a provider's availability, price, subscription, playback, restriction, duration, quality
 * and language version details, read by Gson from capitalized JSON keys. Each field is nullable,
 * so Gson leaves it null when its key is missing or when an enum value matches no constant.
 * UtcDateTimeStart stays an unparsed string.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

import pt.nos.libraries.data_repository.enums.LanguageVersion
import pt.nos.libraries.data_repository.enums.ProviderAvailabilityType
import pt.nos.libraries.data_repository.enums.QualityVersion

data class ProviderMetadataDto(
    @SerializedName("AvailabilityType")
    val availabilityType: ProviderAvailabilityType?,
    @SerializedName("Price")
    val price: Float?,
    @SerializedName("IsSubscribed")
    val isSubscribed: Boolean?,
    @SerializedName("IsPlayable")
    val isPlayable: Boolean?,
    @SerializedName("IsRestricted")
    val isRestricted: Boolean?,
    @SerializedName("Duration")
    val duration: Int?,
    @SerializedName("QualityVersion")
    val qualityVersion: QualityVersion?,
    @SerializedName("MultiplePrices")
    val multiplePrices: Boolean?,
    @SerializedName("UtcDateTimeStart")
    val utcDateTimeStart: String?,
    @SerializedName("VersionType")
    val versionType: LanguageVersion?
)
