/*
 * Dialog button handler that deletes the offline content through the player activity and then
 * dismisses the dialog.
 */
package pt.nos.iris.online.player;

import android.app.Dialog;
import android.view.View;

class DeleteOfflineClickListener implements View.OnClickListener {
    final PlayerActivity activity;
    final Dialog dialog;

    DeleteOfflineClickListener(PlayerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.deleteOfflineContent();
        this.dialog.dismiss();
    }
}
