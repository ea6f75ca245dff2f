// Stand-in for the forked ExoPlayer 2 build the app was made with (not served here): only the pieces ExoPlayer 2.19.1 lacks.
package com.google.android.exoplayer2.drm;

/** Told when a licence renewal request fails (the player then decides whether playback may go on). */
public interface NagraRenewalErrorListener {
    void onRenewalError(MediaDrmCallbackException exception);
}
