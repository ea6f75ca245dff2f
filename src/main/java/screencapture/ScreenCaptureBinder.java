/*
 * Carries a ScreenCaptureService reference inside a Binder. ScreenCaptureConnection casts the
 * IBinder it receives to this class to read service.
 */
package screencapture;

import android.os.Binder;

import androidx.annotation.NonNull;

import io.livekit.android.room.track.screencapture.ScreenCaptureService;

public final class ScreenCaptureBinder extends Binder {
    @NonNull
    public final ScreenCaptureService service;

    public ScreenCaptureBinder(@NonNull ScreenCaptureService service) {
        super();
        this.service = service;
    }
}
