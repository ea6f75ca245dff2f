/*
 * Holds one download record, and its fields are mapped to and from JSON keys such as "UserId" and
 * "Status" by Gson annotations. The class is Serializable, so a whole record can be stored or
 * handed on. The status travels as a raw integer. getStatus and setStatus convert it to and from
 * DownloadStatus, so the enum itself never appears in the JSON.
 */
package pt.nos.iris.online.services.videopath.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;
import pt.nos.iris.online.services.entities.TransitionError;

public class DownloadInfo implements Serializable {

    @SerializedName("UserId")
    @Expose
    private String userId;

    @SerializedName("AssetId")
    @Expose
    private String assetId;

    @SerializedName("DownloadId")
    @Expose
    private String downloadId;

    /**
     * Raw wire value of the status. Read it through getStatus, which maps it with
     * DownloadStatus.fromId on every call.
     */
    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("DownloadedDate")
    @Expose
    private String downloadedDate;

    @SerializedName("ExpirationDate")
    @Expose
    private String expirationDate;

    @SerializedName("PlayDuration")
    @Expose
    private long playDuration;

    @SerializedName("SessionId")
    @Expose
    private String sessionId;

    @SerializedName("VideoFormat")
    @Expose
    private int videoFormat;

    /**
     * TransitionError
     */
    @SerializedName("TransitionError")
    @Expose
    private TransitionError transitionError;

    public String getAssetId() {
        return assetId;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public String getDownloadedDate() {
        return downloadedDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Converts on each call, so a value written by setStatus comes back as the same enum only if
     * fromId and getValue map it to the same constant.
     */
    public DownloadStatus getStatus() {
        return DownloadStatus.fromId(this.status);
    }

    public TransitionError getTransitionError() {
        return transitionError;
    }

    public String getUserId() {
        return userId;
    }

    public int getVideoFormat() {
        return videoFormat;
    }

    /**
     * A missing or null "TransitionError" key leaves the field null, so this returns false.
     */
    public boolean hasTransitionError() {
        return transitionError != null;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadedDate(String downloadedDate) {
        this.downloadedDate = downloadedDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The status must not be null, because its getValue() gives the integer that is kept and
     * written out by Gson.
     */
    public void setStatus(DownloadStatus status) {
        this.status = status.getValue();
    }

    public void setTransitionError(TransitionError transitionError) {
        this.transitionError = transitionError;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoFormat(int videoFormat) {
        this.videoFormat = videoFormat;
    }

}
