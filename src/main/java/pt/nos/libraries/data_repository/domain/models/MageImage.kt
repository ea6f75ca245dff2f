/*
 * Bundles an image URL with its asset type and two boolean flags.
 */
package pt.nos.libraries.data_repository.domain.models

import pt.nos.libraries.data_repository.enums.ImageAssetType

data class MageImage(
    val imageUrl: String,
    val imageAssetType: ImageAssetType,
    val isPNG: Boolean,
    val wantsLargeId: Boolean
)
