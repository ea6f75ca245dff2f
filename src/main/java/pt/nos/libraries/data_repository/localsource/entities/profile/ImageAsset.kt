package pt.nos.libraries.data_repository.localsource.entities.profile

import java.io.Serializable

/**
 * Every field except _id has no default, so callers must pass each one.
 */
data class ImageAsset (
    val _id: Long = 0,
    val imageId: String?,
    val type: Int?,
    val url: String?,
    val palette: String?
): Serializable
