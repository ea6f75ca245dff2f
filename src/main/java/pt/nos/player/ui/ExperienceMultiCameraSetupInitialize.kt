/*
 * Initializes the player; Setup calls this on the Main dispatcher.
 */
package pt.nos.player.ui

internal suspend fun PlayerViewModel.experienceMultiCameraSetupInitialize() {
    initializePlayer()
}
