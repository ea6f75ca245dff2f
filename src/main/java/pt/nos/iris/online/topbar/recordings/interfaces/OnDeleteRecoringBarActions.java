package pt.nos.iris.online.topbar.recordings.interfaces;

/**
 * Actions raised by the bar used while deleting recordings or schedule recordings.
 */
public interface OnDeleteRecoringBarActions {
    /**
     * Selects all the CardRecord elements in the grid
     */
    void onSelectAll();

    /**
     * Deletes the selected items,related with the actual category
     */
    void onDelete();

    /**
     * Cancel the actual operation of delete recordings or schedule recordings
     */
    void onCancel();

}
