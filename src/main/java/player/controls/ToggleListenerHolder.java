package player.controls;

import android.content.Context;

/**
 * Holds a mutable ToggleListener, initially null; the Context argument is ignored.
 */
public final class ToggleListenerHolder {
    public ToggleListener listener;

    public ToggleListenerHolder(Context context) {
    }
}
