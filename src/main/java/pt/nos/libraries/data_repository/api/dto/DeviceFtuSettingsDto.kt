/*
 * Holds first-run settings that Gson maps from JSON: demo video state, terms text and whether the
 * terms were accepted.
 */
package pt.nos.libraries.data_repository.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Only termsAccepted is non-null, and it is false when the object is built in Kotlin without it.
 */
data class DeviceFtuSettingsDto(
  @SerializedName("DemoVideoPlayed") val demoVideoPlayed: Boolean?,
  @SerializedName("DemoVideoAssetId") val demoVideoAssetId: String?,
  @SerializedName("TermsConditions") val termsConditions: String?,
  @SerializedName("TermsAccepted") val termsAccepted: Boolean = false,
)
