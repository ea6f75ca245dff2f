/*
 * Serializable grouping of a node item's cameras, with nullable title and type, and _id defaulting
 * to 0.
 */
package pt.nos.libraries.data_repository.localsource.entities.multicam

import java.io.Serializable

data class ChannelCameras(
    val _id: Long = 0,
    val nodeItemId: String?,
    val title: String?,
    val type: Int?,
    val cameras: List<Camera>
) : Serializable
