/*
 * Mutable holder for the local state of one download: where the asset lives (URL and path), its
 * license key, chosen quality and bitrate, pause flags, progress and size. Quality is kept as its
 * integer id and translated to and from QualityType at the accessors, and
 * copyDownloadLocalSettings builds a field-by-field duplicate.
 */
package pt.nos.iris.online.services.offline.entities;

public class DownloadLocalSettings {
    private String assetURL;
    private String licenseKey;
    /**
     * Stored as QualityType's numeric id; the default 0 matches no constant, so getQualityType
     * returns null until a quality is set.
     */
    private int qualityType;

    private int bitrate;
    private boolean isPaused;
    private boolean isPausedByNetwork;
    private int progress;
    private int size;

    public String getAssetPath() {
        return assetPath;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    private String assetPath;


    public boolean isPaused() {
        return isPaused;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public QualityType getQualityType() {
        return QualityType.fromId(qualityType);
    }

    /**
     * qualityType must be non-null, because its id is read at once.
     */
    public void setQualityType(QualityType qualityType) {
        this.qualityType = qualityType.getValue();
    }


    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getAssetURL() {
        return assetURL;
    }

    public void setAssetURL(String assetURL) {
        this.assetURL = assetURL;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isPausedByNetwork() {
        return isPausedByNetwork;
    }

    public void setPausedByNetwork(boolean pausedByNetwork) {
        isPausedByNetwork = pausedByNetwork;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }


    /**
     * Copies every field except the license key, which the copy leaves null; quality goes through
     * getQualityType and setQualityType, so it round-trips by id.
     */
    public DownloadLocalSettings copyDownloadLocalSettings(){
        DownloadLocalSettings copy=new DownloadLocalSettings();
        copy.setAssetPath(assetPath);
        copy.setAssetURL(assetURL);
        copy.setBitrate(bitrate);
        copy.setPaused(isPaused);
        copy.setPausedByNetwork(isPausedByNetwork);
        copy.setProgress(progress);
        copy.setQualityType(getQualityType());
        copy.setSize(size);
        copy.setLicenseKey(null);

        return copy;

    }


}
