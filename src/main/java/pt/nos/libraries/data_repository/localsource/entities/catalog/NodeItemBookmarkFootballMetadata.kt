/*
 * Carries the football event details a NodeItemBookmark can hold: the team, the player and an
 * optional second player, each with an image, in a Serializable form.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog

import java.io.Serializable

import pt.nos.libraries.data_repository.enums.NodeItemBookmarkFootballEventType
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset

/**
 * Only _id has a default (0), so every other field must be passed, even when null. Java
 * serialization of this class fails unless ImageAsset is itself Serializable whenever an image is
 * non-null.
 */
data class NodeItemBookmarkFootballMetadata(
    val _id: Long = 0,
    var eventType: NodeItemBookmarkFootballEventType?,
    var eventName: String?,
    var matchTime: String?,
    var teamName: String?,
    var teamImage: ImageAsset?,
    var playerName: String?,
    var playerImage: ImageAsset?,
    var additionalPlayerName: String?,
    var additionalPlayerImage: ImageAsset?
) : Serializable
