// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework.media.uicontroller;

import android.app.Activity;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** Keeps an activity's cast controls in step with the current session's media client. */
public class UIMediaController {
    private final Activity activity;

    public UIMediaController(Activity activity) {
        this.activity = activity;
    }

    /** The current Cast session's client, or null when there is no session. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        return session != null ? session.getRemoteMediaClient() : null;
    }

    public void onStatusUpdated() {
    }

    public void onSeekBarStartTrackingTouch(SeekBar seekBar) {
    }

    public void onSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
