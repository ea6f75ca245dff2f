/*
 * Carries one provider offering as Gson parses it, with each property bound to a capitalized JSON
 * key.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and Gson leaves a field null when its key is missing.
 */
data class ProviderOfferingDto(
    @SerializedName("ProviderId")
    val providerId: String?,

    @SerializedName("Source")
    val source: String?,

    @SerializedName("Version")
    val version: String?,

    @SerializedName("EventStartDate")
    val eventStartDate: String?,

    @SerializedName("Runtime")
    val runtime: Int?,

    @SerializedName("Disclaimer")
    val disclaimer: String?
)
