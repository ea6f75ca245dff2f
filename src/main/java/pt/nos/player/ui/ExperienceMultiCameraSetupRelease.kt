/*
 * Releases the player on Main before Setup fetches links.
 */
package pt.nos.player.ui

internal suspend fun PlayerViewModel.experienceMultiCameraSetupRelease() {
    releasePlayer()
}
