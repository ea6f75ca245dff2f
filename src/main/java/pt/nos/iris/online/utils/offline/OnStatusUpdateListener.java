/*
 * Receives the outcome of a server status report: first returned DownloadInfo, or failure.
 */
package pt.nos.iris.online.utils.offline;

import pt.nos.iris.online.services.videopath.entities.DownloadInfo;

public interface OnStatusUpdateListener {

    void onResponse(DownloadInfo downloadInfo);
    void onFailure();
}
