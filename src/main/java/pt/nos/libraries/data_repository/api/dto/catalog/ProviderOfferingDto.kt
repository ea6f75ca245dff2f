package pt.nos.libraries.data_repository.api.dto.catalog

import mc.b_2

/**
 * Every field may be null, so callers must check each one; eventStartDate stays an unparsed
 * string.
 */
data class ProviderOfferingDto(
    @b_2("ProviderId")
    val providerId: String?,

    @b_2("Source")
    val source: String?,

    @b_2("Version")
    val version: String?,

    @b_2("EventStartDate")
    val eventStartDate: String?,

    @b_2("Runtime")
    val runtime: Int?,

    @b_2("Disclaimer")
    val disclaimer: String?
)
