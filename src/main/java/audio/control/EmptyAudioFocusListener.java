package audio.control;

import android.media.AudioManager;

/**
 * Audio focus listener that ignores every focus change.
 */
public final class EmptyAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    /**
     * This class holds no state, so one instance can serve any number of focus requests.
     */
    @Override
    public final void onAudioFocusChange(int focusChange) {

    }
}
