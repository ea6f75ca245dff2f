/*
 * Holds one bookmark of a catalog node as a data class that can be written with Java
 * serialization. The optional nested NodeItemBookmarkFootballMetadata is also Serializable, so a
 * whole bookmark and its football details can be serialized together.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog

import java.io.Serializable

import pt.nos.libraries.data_repository.enums.NodeItemBookmarkType
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset

/**
 * Only _id (0) and isPlaying (false) have defaults. Every other field must be passed, even as
 * null. All fields but _id are var, so changing them also changes equals and hashCode.
 */
data class NodeItemBookmark(
    val _id: Long = 0,
    var title: String?,
    var type: NodeItemBookmarkType?,
    var subTitle: String?,
    var images: List<ImageAsset>,
    var utcDateTimeStart: String?,
    var utcDateTimeEnd: String?,
    var startTimeSeconds: Long?,
    var endTimeSeconds: Long?,
    var footballMetadata: NodeItemBookmarkFootballMetadata?,
    var isPlaying: Boolean = false
) : Serializable
