/*
 * Bundles an error's title, message and id, with serverCode defaulting to null.
 */
package pt.nos.player.util

data class PlayerError(
    val title: String,
    val message: String,
    val id: String,
    val serverCode: String? = null
)
