/*
 * Holds a mutable ErrorListener, initially null; the Context argument is ignored.
 */
package player.controls;

import android.content.Context;

public final class ErrorListenerHolder {
    public ErrorListener listener;

    public ErrorListenerHolder(Context context) {
    }
}
