/*
 * Recreates the player, releasing it before initializing; TearDown runs this on Main.
 */
package pt.nos.player.ui

internal suspend fun PlayerViewModel.experienceMultiCameraTearDownInner() {
    releasePlayer()
    initializePlayer()
}
