/*
 * Extends the Cast UIMediaController to track play, pause and buffering changes of a
 * RemoteMediaClient in two private fields, and logs seek bar events. onStatusUpdated does nothing
 * until a client is supplied through setRemoteMediaClient or the activity setter.
 */
package pt.nos.libraries.commons_views.cast

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import android.widget.SeekBar
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

class CastUIMediaController(activity: Activity) : UIMediaController(activity) {

    private var preferences: SharedPreferences? = null

    private var currentState: MEDIA_STATE? = null
    private var lastState: MEDIA_STATE? = null

    /**
     * Setting the activity resets the pair to PLAYING after PAUSED and copies the controller's
     * current remoteMediaClient, which may be null.
     */
    var activity: Activity? = null
    set(value) {
        field = value

        lastState = MEDIA_STATE.PAUSED
        currentState = MEDIA_STATE.PLAYING

        mRemoteMediaClient = remoteMediaClient
    }

    private var mRemoteMediaClient: RemoteMediaClient? = null

    fun setRemoteMediaClient(remoteMediaClient: RemoteMediaClient?) {
        mRemoteMediaClient = remoteMediaClient
    }

    /**
     * A change is recorded only when the client disagrees with currentState and lastState holds
     * the opposite, so repeated identical updates change nothing. Buffering replaces only
     * currentState. For example, from PLAYING/PAUSED a paused status gives PAUSED/PLAYING, and a
     * later playing status restores PLAYING/PAUSED.
     */
    override fun onStatusUpdated() {
        super.onStatusUpdated()

        if (mRemoteMediaClient != null) {
            if (mRemoteMediaClient!!.isPaused &&
                (currentState == MEDIA_STATE.PLAYING || currentState == MEDIA_STATE.BUFFERING) &&
                lastState == MEDIA_STATE.PAUSED
            ) {
                lastState = MEDIA_STATE.PLAYING
                currentState = MEDIA_STATE.PAUSED

            } else if (mRemoteMediaClient!!.isPlaying &&
                (currentState == MEDIA_STATE.PAUSED || currentState == MEDIA_STATE.BUFFERING) &&
                lastState == MEDIA_STATE.PLAYING
            ) {
                lastState = MEDIA_STATE.PAUSED
                currentState = MEDIA_STATE.PLAYING

            } else if (mRemoteMediaClient!!.isBuffering) {
                currentState = MEDIA_STATE.BUFFERING
            }
        }
    }

    enum class MEDIA_STATE {
        PLAYING, PAUSED, BUFFERING
    }

    override fun onSeekBarStartTrackingTouch(seekBar: SeekBar) {
        super.onSeekBarStartTrackingTouch(seekBar)

        Log.d("FirebaseA", "onSeekBarStartTrackingTouch")
    }

    override fun onSeekBarProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onSeekBarProgressChanged(seekBar, progress, fromUser)

        Log.d("FirebaseA", "onSeekBarProgressChanged")
    }

}
