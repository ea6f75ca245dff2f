/*
 * Realm-storable mirror of the DownloadInfo that UserDownloadItem reads to decide playability and
 * expiry. build copies a DownloadInfo in, storing its DownloadStatus as an int and wrapping a
 * present transition error in a RealmTransitionError, and convertTo rebuilds a new DownloadInfo,
 * turning the int back with DownloadStatus.fromId. Both directions copy the same nine fields.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmObject;

import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;
import pt.nos.iris.online.services.videopath.entities.DownloadInfo;

public class RealmDownloadInfo extends RealmObject implements IConvertible<DownloadInfo>, IRealmCascade
{

    private String downloadId;
    private String sessionId;
    private String assetId;
    private int videoFormat;
    private String userId;
    /**
     * Null unless the source DownloadInfo carried a transition error.
     */
    private RealmTransitionError transiotionError;
    /**
     * Holds DownloadStatus.getValue(); the stored number must keep matching DownloadStatus ids for
     * fromId to give back the same status.
     */
    private int status;
    private String downloadedDate;
    /**
     * Kept as the raw string; UserDownloadItem.isExpired parses it later, and a null here means
     * the download never expires.
     */
    private String expirationDate;


    /**
     * No-argument constructor that Realm uses when it loads stored instances.
     */
    public RealmDownloadInfo () { super(); }



    /**
     * Builds an unmanaged copy of entity; it is saved only once added to a Realm.
     */
    public RealmDownloadInfo (DownloadInfo entity)
    {
        super();
        build(entity);
    }


    /**
     * metadata is a DownloadInfo and must be non-null, as must its status, whose value is read
     * directly.
     */
    @Override
    public void build(DownloadInfo metadata) {
        this.setDownloadId(metadata.getDownloadId());
        this.setSessionId(metadata.getSessionId());
        this.setAssetId(metadata.getAssetId());
        this.setVideoFormat(metadata.getVideoFormat());
        this.setUserId(metadata.getUserId());
        this.setStatus(metadata.getStatus().getValue());
        this.setDownloadedDate(metadata.getDownloadedDate());
        this.setExpirationDate(metadata.getExpirationDate());
        if(metadata.getTransitionError()!=null){
            this.setTransiotionError(new RealmTransitionError(metadata.getTransitionError()));
        }
    }

    /**
     * Returns a new DownloadInfo on each call; the transition error is converted only when
     * present, otherwise left unset.
     */
    @Override
    public DownloadInfo convertTo() {
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setDownloadId(this.getDownloadId());
        downloadInfo.setSessionId(this.getSessionId());
        downloadInfo.setAssetId(this.getAssetId());
        downloadInfo.setVideoFormat(this.getVideoFormat());
        downloadInfo.setUserId(this.getUserId());
        downloadInfo.setStatus(DownloadStatus.fromId(this.getStatus()));
        downloadInfo.setDownloadedDate(this.getDownloadedDate());
        downloadInfo.setExpirationDate(this.getExpirationDate());
        if(this.getTransiotionError()!=null){
            downloadInfo.setTransitionError(this.getTransiotionError().convertTo());
        }

        return downloadInfo;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public int getVideoFormat() {
        return videoFormat;
    }

    public void setVideoFormat(int videoFormat) {
        this.videoFormat = videoFormat;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RealmTransitionError getTransiotionError() {
        return transiotionError;
    }

    public void setTransiotionError(RealmTransitionError transiotionError) {
        this.transiotionError = transiotionError;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDownloadedDate() {
        return downloadedDate;
    }

    public void setDownloadedDate(String downloadedDate) {
        this.downloadedDate = downloadedDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
