/*
 * Carries the asset, service and request details attached to a video path.
 */
package pt.nos.libraries.data_repository.localsource.entities.videopath

data class VideoPathMetadata (
    val _id : Long = 0,
    var assetId: String?,
    val service: String?,
    val appReq: String?
)
