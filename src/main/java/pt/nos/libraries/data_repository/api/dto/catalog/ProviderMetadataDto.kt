package pt.nos.libraries.data_repository.api.dto.catalog

import json.JsonKey

import pt.nos.libraries.data_repository.enums.LanguageVersion
import pt.nos.libraries.data_repository.enums.ProviderAvailabilityType
import pt.nos.libraries.data_repository.enums.QualityVersion

/**
 * Every field is nullable, including the enums, so a missing key gives null. utcDateTimeStart
 * stays an unparsed string.
 */
data class ProviderMetadataDto(
    @JsonKey("AvailabilityType")
    val availabilityType: ProviderAvailabilityType?,
    @JsonKey("Price")
    val price: Float?,
    @JsonKey("IsSubscribed")
    val isSubscribed: Boolean?,
    @JsonKey("IsPlayable")
    val isPlayable: Boolean?,
    @JsonKey("IsRestricted")
    val isRestricted: Boolean?,
    @JsonKey("Duration")
    val duration: Int?,
    @JsonKey("QualityVersion")
    val qualityVersion: QualityVersion?,
    @JsonKey("MultiplePrices")
    val multiplePrices: Boolean?,
    @JsonKey("UtcDateTimeStart")
    val utcDateTimeStart: String?,
    @JsonKey("VersionType")
    val versionType: LanguageVersion?
)
