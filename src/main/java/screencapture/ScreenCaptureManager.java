/*
 * Holds the shared bind state for the screen capture service. The connection created here writes
 * bound and service, and it resumes the continuations in waiters while holding this object's
 * monitor.
 */
package screencapture;

import android.content.Context;
import android.content.ServiceConnection;

import coroutines.Continuation;

import io.livekit.android.room.track.screencapture.ScreenCaptureService;

import java.util.LinkedHashSet;

import state.ImageState;

public final class ScreenCaptureManager {
    public final Context context;

    public boolean bound;
    public ScreenCaptureService service;

    public final ServiceConnection connection;
    /**
     * A LinkedHashSet keeps waiters in the order they were added and stores a given continuation
     * only once.
     */
    public final LinkedHashSet<Continuation<ImageState>> waiters;

    public ScreenCaptureManager(Context context) {
        super();
        this.context = context;
        this.waiters = new LinkedHashSet<>();
        // this is handed out before the constructor finishes, but context and waiters are already
        // assigned by then.
        this.connection = new ScreenCaptureConnection(this);
    }
}
