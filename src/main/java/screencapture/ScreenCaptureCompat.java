/*
 * Groups static one-line helpers around framework APIs for notification channels, audio focus,
 * receiver registration, audio track performance mode and picture-in-picture parameters. The
 * builder helpers return the builder they create or change, so calls can be chained. The class is
 * abstract and has only static members, so it is used without instances.
 */
package screencapture;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioTrack;

public abstract class ScreenCaptureCompat {
    public static NotificationChannel createChannel(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannel createDefaultChannel() {
        // IMPORTANCE_LOW shows the channel's notifications without making a sound.
        return createChannel("livekit_screen_capture", "Screen Capture", NotificationManager.IMPORTANCE_LOW);
    }

    public static void requestFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        audioManager.requestAudioFocus(focusRequest);
    }

    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps other apps from sending broadcasts to this receiver. The
        // returned Intent is the current sticky broadcast matching the filter, or null when there
        // is none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static AudioFocusRequest.Builder newTransientFocusBuilder() {
        // AUDIOFOCUS_GAIN_TRANSIENT asks for focus for a short time, after which the previous
        // holder expects to get it back.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder newFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder acceptDelayedFocusGain(AudioFocusRequest.Builder builder) {
        // With delayed gain accepted, a request can be answered with delayed focus instead of a
        // refusal, and the builder then needs a focus-change listener before build succeeds.
        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static AudioFocusRequest.Builder copyFocusBuilder(AudioFocusRequest request) {
        // Starts a new builder carrying every setting of an existing request, so one setting can
        // be changed without rebuilding the rest.
        return new AudioFocusRequest.Builder(request);
    }

    public static AudioTrack.Builder setLowLatencyMode(AudioTrack.Builder builder) {
        // Asks for the low-latency output path, which trades extra power use for shorter
        // buffering.
        return builder.setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY);
    }

    public static PictureInPictureParams.Builder newPipBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void onPreR() {
    }

    public static void onPreQ() {
    }

    public static void onPreO() {
    }

    public static void onPreM() {
    }
}
