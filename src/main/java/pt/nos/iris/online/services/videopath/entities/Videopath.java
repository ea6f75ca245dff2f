/*
 * Gson-mapped response for playing an asset: a session id, a start offset, a path, DASH and HLS
 * URLs, a Metadata block and a DownloadInfo record. The path's getter and setter are private, so
 * outside code can only learn whether a non-empty path came back, through hasValidPath.
 */
package pt.nos.iris.online.services.videopath.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Videopath {
    @SerializedName("SessionId")
    @Expose
    private String SessionId;

    @SerializedName("Offset")
    @Expose
    private float Offset;

    @SerializedName("Path")
    @Expose
    private String Path;

    /**
     * Unlike the other keys in this class, these two are lower-case in the JSON.
     */
    @SerializedName("dashUrl")
    @Expose
    private String dashUrl;

    @SerializedName("hlsUrl")
    @Expose
    private String hlsUrl;

    @SerializedName("Metadata")
    @Expose
    private Metadata Metadata;

    @SerializedName("DownloadInfo")
    @Expose
    private DownloadInfo downloadInfo;

    private String getPath() {
        return Path;
    }

    private void setPath(String path) {
        this.Path = path;
    }

    public String getDashUrl() {
        return dashUrl;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public Metadata getMetadata() {
        return Metadata;
    }

    public float getOffset() {
        return Offset;
    }

    public String getSessionId() {
        return SessionId;
    }

    /**
     * False both for a missing key, which leaves Path null, and for an empty string. Any other
     * text, even blanks only, counts as valid.
     */
    public boolean hasValidPath() {
        return this.Path != null && !this.Path.isEmpty();
    }

    public void setDashUrl(String dashUrl) {
        this.dashUrl = dashUrl;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public void setMetadata(Metadata metadata) {
        this.Metadata = metadata;
    }

    public void setOffset(float offset) {
        this.Offset = offset;
    }

    public void setSessionId(String sessionId) {
        this.SessionId = sessionId;
    }
}
