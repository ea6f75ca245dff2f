package pt.nos.iris.online.topbar.recordings.interfaces;

/**
 * This interface is used to inform the children components
 * about the event of fetch again the data(Recordings and ScheduleRecordings).
 */
public interface OnDataRefreshListener {

    /**
     *  Fetches again the data(Recordings and ScheduleRecordings)
     */
    void onDataRefresh();
}
