/*
 * Adapts a no-argument ClickCallback to a View click listener. Every type value, 0 through 8 and
 * anything above, ends in the same callback.invoke(), so the type changes nothing about what a
 * click does. The clicked view is ignored.
 */
package app.player.clicks;

import android.view.View;

import functional.types.ClickCallback;

public final class PlayerTopBarClickListener implements View.OnClickListener {
    public final int type;
    public final ClickCallback callback;

    /**
     * type only picks a switch branch, and any int is accepted.
     */
    public PlayerTopBarClickListener(ClickCallback clickCallback, int type) {
        this.type = type;
        this.callback = clickCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // types 0-3 serve the player top bar, 4 the side panel, 5-8 the watch-together controls
        switch (this.type) {
            case 0:
                this.callback.invoke();
                return;
            case 1:
                this.callback.invoke();
                return;
            case 2:
                this.callback.invoke();
                return;
            case 3:
                this.callback.invoke();
                return;
            case 4:
                this.callback.invoke();
                return;
            case 5:
                this.callback.invoke();
                return;
            case 6:
                this.callback.invoke();
                return;
            case 7:
                this.callback.invoke();
                return;
            default:
                this.callback.invoke();
                return;
        }
    }
}
