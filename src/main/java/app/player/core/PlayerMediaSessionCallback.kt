/*
 * Builds media session queue entries from the playing item's metadata; the timeline queue
 * navigator calls the override below once per window index it describes.
 */
package app.player.core

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

/**
 * Queue navigator of the player's media session: describes the current item by the player's
 * media metadata.
 */
class PlayerMediaSessionCallback(mediaSession: MediaSessionCompat) : TimelineQueueNavigator(mediaSession) {

    /**
     * The window index, as text, becomes the media id: window 2 gives id "2".
     */
    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
        // This is the player's current metadata, not that of windowIndex, so every index gets the
        // titles of the item now playing.
        val metadata = player.mediaMetadata
        // A null title falls back to displayTitle, and a null subtitle to artist.
        return MediaDescriptionCompat.Builder()
            .setMediaId(windowIndex.toString())
            .setTitle(metadata.title ?: metadata.displayTitle)
            .setSubtitle(metadata.subtitle ?: metadata.artist)
            .setDescription(metadata.description)
            .build()
    }
}
