package pt.nos.player.ui

import y5.j0_2
import y5.w_2

internal suspend fun PlayerViewModel.PlayNextEpisodeResume(player: w_2?) {
    // A null player leaves isActive2 true.
    isActive2 = (player as j0_2?)?.M() ?: true
    playbackState.isActive = false
    releasePlayer()
    awaitInitializePlayer()
}
