package pt.nos.libraries.data_repository.localsource.entities.catalog.content

import java.io.Serializable

/**
 * Serializable, so added fields must be serializable too; equality also compares _id.
 */
data class ContentDisclaimers(
    val _id: Long = 0,

    val playback: String?,

    val product: String?,

    val expiration: String?
): Serializable
