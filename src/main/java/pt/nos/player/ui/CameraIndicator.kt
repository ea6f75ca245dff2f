/*
 * Shows or clears the multi-camera indicator in the player top bar using the camera's action
 * image. The URL and asset type are worked out on the calling dispatcher, and only the view update
 * switches to Main.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera
import pt.nos.libraries.data_repository.localsource.entities.profile.getAssetType

internal suspend fun PlayerFragment.mSetCameraIndicator(camera: Camera?) {
    val imageIconItem = camera?.actionImage
    val imageUrl = imageIconItem?.url
    val assetType = imageIconItem?.let { it.getAssetType() }
    // A null camera, a missing image, or a missing asset type all clear the indicator.
    if (imageUrl == null || assetType == null) {
        withContext(Dispatchers.Main) { clearCameraIndicator(this@mSetCameraIndicator) }
    } else {
        val imageUrlWithProfile = playerViewModel.mage?.getUrlWithProfile(imageUrl, assetType, true, false)
        withContext(Dispatchers.Main) { showCameraIndicator(this@mSetCameraIndicator, imageUrlWithProfile) }
    }
}
