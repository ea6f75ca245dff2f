/*
 * Maps a completed user action to the screen data that must reload. syncApp matches the action
 * name without regard to case and picks a refresh key. notifyAction then stamps that key's sync
 * time in the refresh data manager and posts a RefreshTab event on the default EventBus. An action
 * that matches no branch triggers nothing.
 */
package pt.nos.iris.online.utils;

import org.greenrobot.eventbus.EventBus;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.events.RefreshTab;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.OfflineAction;

public final class ActionSynchronizer {

    private final static String TAG = "ActionSynchronizer";
    private final AppInstance appInstance;

    public ActionSynchronizer(AppInstance appInstance) {
        this.appInstance = appInstance;
    }

    /**
     * Deleting an episode, a season, all seasons or a single recording all map to the recording
     * refresh key.
     */
    private boolean isDeleteRecordingAction(Action action) {
        return action.getAction().equalsIgnoreCase("DELETE_SERIES_EPISODE")
                || action.getAction().equalsIgnoreCase("DELETE_SERIES_SEASON")
                || action.getAction().equalsIgnoreCase("DELETE_SERIES_ALL_SEASONS")
                || action.getAction().equalsIgnoreCase("DELETE_SINGLE_RECORDING");
    }

    private void notifyAction(final String refreshKey) {

        Log.d(TAG, "Action Fragment notifyAction: key: " + refreshKey);

        // The timestamp is already updated by the time the event is posted.
        appInstance.getRefreshDataManager().setSyncTimestamp(refreshKey);
        EventBus.getDefault().post(new RefreshTab(refreshKey));
    }

    public void syncApp(NodeItem item, Action action) {
        Log.d(TAG, "action = " + action.getAction());
        if (action.getAction().equalsIgnoreCase("watch_later") ||
                action.getAction().equalsIgnoreCase("remove_watch_later")) {
            notifyAction("BROWSE_REFRESH_KEY");
        } else if (action.getAction().equalsIgnoreCase("follow_person") ||
                action.getAction().equalsIgnoreCase("unfollow_person") ||
                action.getAction().equalsIgnoreCase("follow_series") ||
                action.getAction().equalsIgnoreCase("unfollow_series")) {
            notifyAction("BROWSE_REFRESH_KEY");
        } else if (isDeleteRecordingAction(action)) {
            notifyAction("REFRESH_RECORDING_KEY");
        } else if (action.getAction().equalsIgnoreCase("download") ||
                action.getAction().equalsIgnoreCase(OfflineAction.CANCEL_OFFLINE.toString()) ||
                action.getAction().equalsIgnoreCase(OfflineAction.DELETE_OFFLINE.toString())) {
            // Download, cancel offline and delete offline refresh by content type: VOD uses the
            // store key, a personal recording uses the recording key, and anything else uses
            // browse. item must be non-null here, while the other branches never read it.
            if (item.getContent().isVOD()) {
                Log.d(TAG, "syncApp action = " + action.getAction());
                notifyAction("STORE_REFRESH_KEY");
            } else if (item.getContent().getType().equals(ContentType.CONTENTPERSONALRECORDING)) {
                notifyAction("REFRESH_RECORDING_KEY");
            } else {
                notifyAction("BROWSE_REFRESH_KEY");
            }
        }

    }

    /**
     * Refreshes browse data without needing an action.
     */
    public void syncMyTv() {
        notifyAction("BROWSE_REFRESH_KEY");
    }
}
