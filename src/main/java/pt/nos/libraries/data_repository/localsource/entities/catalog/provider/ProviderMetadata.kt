/*
 * Serializable value holding a provider's offer terms: availability, price, subscription and
 * playback flags, duration, quality and language version.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.provider

import java.io.Serializable
import pt.nos.libraries.data_repository.enums.LanguageVersion
import pt.nos.libraries.data_repository.enums.ProviderAvailabilityType
import pt.nos.libraries.data_repository.enums.QualityVersion

/**
 * _id defaults to 0 when not passed; every other field is nullable, and utcDateTimeStart is kept
 * as a String.
 */
data class ProviderMetadata(
    val _id: Long = 0,
    val availabilityType: ProviderAvailabilityType?,
    val price: Float?,
    val isSubscribed: Boolean?,
    val isPlayable: Boolean?,
    val isRestricted: Boolean?,
    val duration: Int?,
    val qualityVersion: QualityVersion?,
    val multiplePrices: Boolean?,
    val utcDateTimeStart: String?,
    val versionType: LanguageVersion?
) : Serializable
