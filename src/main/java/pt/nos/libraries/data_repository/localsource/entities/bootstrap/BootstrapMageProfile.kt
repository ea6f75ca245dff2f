package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import pt.nos.libraries.data_repository.enums.ImageAssetType

/**
 * Every field except _id must be passed explicitly; nullable ones have no null default.
 */
data class BootstrapMageProfile(
    val _id: Long = 0,
    val type: ImageAssetType?,
    val profileId: String?,
    val profileIdLarge: String?,
    val name: String?,
    val format: String?,
    val width: Int?,
    val height: Int?
)
