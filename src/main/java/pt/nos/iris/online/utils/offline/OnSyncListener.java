package pt.nos.iris.online.utils.offline;

/**
 * Called on both success and failure; never reports which occurred.
 */
public interface OnSyncListener {

    /**
     * Called when a sync request has completed
     */
    void onCompleted();
}
