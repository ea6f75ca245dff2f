/*
 * Holds a mutable ChannelListener, initially null; the Context argument is ignored.
 */
package player.controls;

import android.content.Context;

public final class ChannelListenerHolder {
    public ChannelListener listener;

    public ChannelListenerHolder(Context context) {
    }
}
