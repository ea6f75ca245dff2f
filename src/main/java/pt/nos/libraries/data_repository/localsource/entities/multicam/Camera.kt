/*
 * Serializable description of one camera feed, with its asset id, stream type, name, video URL and
 * optional images.
 */
package pt.nos.libraries.data_repository.localsource.entities.multicam

import java.io.Serializable

import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset

/**
 * When omitted, _id defaults to 0 and isLiveBroadcast defaults to false.
 */
data class Camera(
    val _id: Long = 0,
    val assetId: String,
    val isLiveBroadcast: Boolean = false,
    val streamType: String,
    val name: String,
    val videoPathUrl: String,
    val coverImage: ImageAsset?,
    val iconImage: ImageAsset?,
    val actionImage: ImageAsset?
) : Serializable
