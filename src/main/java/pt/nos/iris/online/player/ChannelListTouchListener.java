/*
 * Shows the player controls on any touch and leaves the event unconsumed.
 */
package pt.nos.iris.online.player;

import android.view.MotionEvent;
import android.view.View;

import pt.nos.iris.online.utils.Log;

class ChannelListTouchListener implements View.OnTouchListener {
    final PlayerActivity activity;

    ChannelListTouchListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.d("etido ", "INSIDE chn_lst.setOnTouchListener: ");
        this.activity.showControls();
        // Returning false lets the view's own touch handling run as well.
        return false;
    }
}
