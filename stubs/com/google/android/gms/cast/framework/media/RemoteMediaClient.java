// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;

/** Plays media on the session's receiver; here it only keeps what was loaded and the player state. */
public class RemoteMediaClient {
    private MediaInfo mediaInfo;
    private boolean playing;
    private long position;

    public void load(MediaInfo mediaInfo, MediaLoadOptions loadOptions) {
        this.mediaInfo = mediaInfo;
        this.playing = loadOptions.getAutoplay();
        this.position = loadOptions.getPlayPosition();
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public long getApproximateStreamPosition() {
        return position;
    }

    public boolean hasMediaSession() {
        return mediaInfo != null;
    }

    public boolean isPlaying() {
        return mediaInfo != null && playing;
    }

    public boolean isPaused() {
        return mediaInfo != null && !playing;
    }

    /** Nothing streams, so a loaded item never waits on data. */
    public boolean isBuffering() {
        return false;
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void seek(long position) {
        this.position = position;
    }
}
