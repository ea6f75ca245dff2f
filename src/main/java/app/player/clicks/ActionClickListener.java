/*
 * Routes a click on a StarActionButton to a listener chosen by the int type fixed at construction.
 * Types 0 and 1 treat the button as an AudioOnlyContainer and forward the clicked view to its
 * getClickListener2. Any other type resolves the button's current TextActionItem through
 * StarActionButton_resolveDisplay and calls that item's listener with the button itself.
 */
package app.player.clicks;

import android.view.View;

import pt.nos.player.elements.AudioOnlyContainer;
import pt.nos.player.elements.StarActionButton;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final StarActionButton button;

    public ActionClickListener(StarActionButton starActionButton, int type) {
        this.type = type;
        this.button = starActionButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StarActionButton button = this.button;
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException when the button is not an AudioOnlyContainer,
                // and a null listener makes the click do nothing.
                AudioOnlyContainer container = (AudioOnlyContainer) button;
                View.OnClickListener listener = container.getClickListener2();
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 1: {
                AudioOnlyContainer container = (AudioOnlyContainer) button;
                View.OnClickListener listener = container.getClickListener2();
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            default: {
                // A null item drops the click, and so does a null listener on that item.
                TextActionItem item = StarActionButton.StarActionButton_resolveDisplay(button);
                if (item != null) {
                    View.OnClickListener listener = item.listener;
                    if (listener != null) {
                        listener.onClick(button);
                    }
                }
                return;
            }
        }
    }
}
