/*
 * Callback for clicks and long presses on top bar content.
 */
package pt.nos.iris.online.topbar.utils;

import android.view.View;

/**
 * OnTopBarInteractionListener interface
 */
public interface OnTopBarInteractionListener {
    void onClick(View view);

    void onLongPress();
}
