/*
 * Holds a mutable ControlsListener, initially null; the Context argument is ignored.
 */
package player.controls;

import android.content.Context;

public final class ControlsHolder {
    public ControlsListener listener;

    public ControlsHolder(Context context) {
    }
}
