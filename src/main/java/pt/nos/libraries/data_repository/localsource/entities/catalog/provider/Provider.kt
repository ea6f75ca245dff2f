/*
 * Serializable value holding a catalog provider's id, name, images and nested metadata; every
 * field except _id is nullable.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.provider

import java.io.Serializable
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset

data class Provider(
    val _id: Long = 0,
    val providerId: String?,
    val name: String?,
    val images: List<ImageAsset>?,
    val metadata: ProviderMetadata?
) : Serializable
