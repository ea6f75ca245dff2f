/*
 * Serializable value describing a provider's offering: source, version, start date, runtime and
 * disclaimer, all nullable except _id.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.provider

import java.io.Serializable

data class ProviderOffering(
    val _id: Long = 0,
    val providerId: String?,
    val source: String?,
    val version: String?,
    val eventStartDate: String?,
    val runtime: Int?,
    val disclaimer: String?
) : Serializable
