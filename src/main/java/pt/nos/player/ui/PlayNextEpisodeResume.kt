package pt.nos.player.ui

import com.google.android.exoplayer2.ExoPlayer

internal suspend fun PlayerViewModel.PlayNextEpisodeResume(player: ExoPlayer?) {
    // A null player leaves isActive true.
    isActive = player?.isPlaying ?: true
    playerActive = false
    releasePlayer()
    initializePlayer()
}
