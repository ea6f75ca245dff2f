/*
 * Pairs the server-side DownloadInfo of a node item with its DownloadLocalSettings and derives
 * status answers from them. isOfflinePlayable needs status DOWNLOADED, isExpired checks the
 * EXPIRED status and then compares the expiration date with now, and isRenewable combines
 * NOTAUTHORIZED with isExpired.
 */
package pt.nos.iris.online.services.offline.entities;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;
import pt.nos.iris.online.services.videopath.entities.DownloadInfo;
import pt.nos.iris.online.utils.DataToString;
import pt.nos.iris.online.utils.Miscellaneous;

public class UserDownloadItem {
    private String nodeItemId;
    private DownloadInfo downloadInfo;
    private DownloadLocalSettings downloadLocalSettings;

    public UserDownloadItem(DownloadInfo downloadInfo, DownloadLocalSettings downloadLocalSettings, String nodeItemId) {
        this.downloadInfo = downloadInfo;
        this.downloadLocalSettings = downloadLocalSettings;
        this.nodeItemId = nodeItemId;
    }


    /**
     * Needs a non-null downloadInfo with a non-null status, unlike isOfflinePlayable, which
     * returns false when downloadInfo is null.
     */
    public boolean isRenewable() {
        return downloadInfo.getStatus().equals(DownloadStatus.NOTAUTHORIZED) || isExpired();
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadLocalSettings getDownloadLocalSettings() {
        return downloadLocalSettings;
    }

    public void setDownloadLocalSettings(DownloadLocalSettings downloadLocalSettings) {
        this.downloadLocalSettings = downloadLocalSettings;
    }

    public boolean isOfflinePlayable() {
        if (downloadInfo == null) {
            return false;
        }
        return downloadInfo.getStatus().equals(DownloadStatus.DOWNLOADED);
    }


    public String getNodeItemId() {
        return nodeItemId;
    }

    public void setNodeItemId(String nodeItemId) {
        this.nodeItemId = nodeItemId;
    }

    /**
     * Starts from true, so if converting the expiration date throws ParseException the item counts
     * as expired.
     */
    public boolean isExpired(){

        boolean isExpired=true;
        try{
            if(downloadInfo.getStatus().equals(DownloadStatus.EXPIRED)){
                return true;
            }

            Date currentDate = Calendar.getInstance().getTime();
            // Both now and the expiration date pass through utcToLocalTime, so the two are
            // compared on the same basis.
            currentDate= Miscellaneous.utcToLocalTime(currentDate);

            // no expiration date means the download never expires
            if(getDownloadInfo().getExpirationDate()==null) return false;
            String jsDate=getDownloadInfo().getExpirationDate();
            Date expirationDate= DataToString.tranformJSDateInJavaDate(jsDate);
            expirationDate=Miscellaneous.utcToLocalTime(expirationDate);

            // A difference of zero or more means not yet expired: expiring at 10:00:00 and checked
            // at 09:59:00 gives 60000 ms, so false; checked at 10:00:01 it gives -1000, so true.
            long milliSecondsDiff=expirationDate.getTime()-currentDate.getTime();
            if(milliSecondsDiff>=0)
                isExpired=false;
        }catch(ParseException e){
        }return isExpired;
    }

}
