// Stand-in for Play services Cast (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast;

/** One entry of the receiver's play queue. */
public class MediaQueueItem {
    private final MediaInfo media;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public static class Builder {
        private final MediaInfo media;

        public Builder(MediaInfo media) {
            if (media == null) {
                throw new IllegalArgumentException("media cannot be null");
            }
            this.media = media;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media);
        }
    }
}
