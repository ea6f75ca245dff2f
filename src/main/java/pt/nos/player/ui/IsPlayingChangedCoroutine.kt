/*
 * Delegates the is-playing change straight to emitting the player's progress.
 */
package pt.nos.player.ui

internal suspend fun PlayerViewModel.IsPlayingChangedCoroutine() = emitPlayerProgressChanged()
