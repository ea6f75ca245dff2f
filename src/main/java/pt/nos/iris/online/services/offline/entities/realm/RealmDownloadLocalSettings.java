/*
 * Holds the local settings of one download as a Realm object, stored under a string id that is
 * kept apart from the settings themselves. The two-argument constructor sets that id and then
 * calls build, which copies the settings from a DownloadLocalSettings through the realmSet$
 * accessors. convertTo goes the other way: it reads through realmGet$ into a new
 * DownloadLocalSettings. The quality type is stored as its int value and turned back into a
 * QualityType with fromId.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmObject;
import io.realm.RealmDownloadLocalSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import pt.nos.iris.online.services.offline.entities.DownloadLocalSettings;
import pt.nos.iris.online.services.offline.entities.QualityType;

public class RealmDownloadLocalSettings extends RealmObject implements IConvertible<DownloadLocalSettings>, IRealmCascade, RealmDownloadLocalSettingsRealmProxyInterface {

    /**
     * The id comes only from the constructor argument. build never writes it and convertTo never
     * copies it out, so a converted DownloadLocalSettings carries no id from this record.
     */
    private String id;
    private String assetURL;
    /**
     * Holds QualityType.getValue() rather than the enum. convertTo maps it back with
     * QualityType.fromId, so the two must agree on the numbering.
     */
    private int qualityType;
    private int bitrate;
    private int progress;
    private int size;
    private String assetPath;
    private boolean isPaused;
    private boolean isPausedByNetwork;
    private String licenseKey;
    /**
     * isCompleted changes only through its own accessors. build and convertTo both leave it alone,
     * so on a newly built object it is false.
     */
    private boolean isCompleted;


    /**
     * Realm needs a public no-arg constructor for its model classes. The instanceof test is true
     * only for Realm's proxy subclass; in that case the object context is injected before any
     * accessor is used. For a plain instance the test is false and nothing happens.
     */
    public RealmDownloadLocalSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The id is set before build runs, because build copies only the settings fields.
     */
    public RealmDownloadLocalSettings(String id, DownloadLocalSettings downloadLocalSettings) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.build(downloadLocalSettings);
    }

    @Override
    public void build(DownloadLocalSettings downloadLocalSettings) {
        this.realmSet$assetURL(downloadLocalSettings.getAssetURL());
        this.realmSet$qualityType(downloadLocalSettings.getQualityType().getValue());
        this.realmSet$bitrate(downloadLocalSettings.getBitrate());
        this.realmSet$progress(downloadLocalSettings.getProgress());
        this.realmSet$size(downloadLocalSettings.getSize());
        this.realmSet$assetPath(downloadLocalSettings.getAssetPath());
        this.realmSet$isPaused(downloadLocalSettings.isPaused());
        this.realmSet$isPausedByNetwork(downloadLocalSettings.isPausedByNetwork());
        this.realmSet$licenseKey(downloadLocalSettings.getLicenseKey());
    }

    @Override
    public DownloadLocalSettings convertTo() {
        // A new object is built on every call. Changing the result does not touch this stored
        // record.
        DownloadLocalSettings downloadLocalSettings = new DownloadLocalSettings();
        downloadLocalSettings.setAssetURL(this.realmGet$assetURL());
        downloadLocalSettings.setQualityType(QualityType.fromId(this.realmGet$qualityType()));
        downloadLocalSettings.setBitrate(this.realmGet$bitrate());
        downloadLocalSettings.setProgress(this.realmGet$progress());
        downloadLocalSettings.setSize(this.realmGet$size());
        downloadLocalSettings.setAssetPath(this.realmGet$assetPath());
        downloadLocalSettings.setPaused(this.realmGet$isPaused());
        downloadLocalSettings.setPausedByNetwork(this.realmGet$isPausedByNetwork());
        downloadLocalSettings.setLicenseKey(this.realmGet$licenseKey());
        return downloadLocalSettings;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$assetURL() {
        return assetURL;
    }

    @Override
    public void realmSet$assetURL(String assetURL) {
        this.assetURL = assetURL;
    }

    @Override
    public int realmGet$qualityType() {
        return qualityType;
    }

    @Override
    public void realmSet$qualityType(int qualityType) {
        this.qualityType = qualityType;
    }

    @Override
    public int realmGet$bitrate() {
        return bitrate;
    }

    @Override
    public void realmSet$bitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public int realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$size(int size) {
        this.size = size;
    }

    @Override
    public String realmGet$assetPath() {
        return assetPath;
    }

    @Override
    public void realmSet$assetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    @Override
    public boolean realmGet$isPaused() {
        return isPaused;
    }

    @Override
    public void realmSet$isPaused(boolean paused) {
        isPaused = paused;
    }

    @Override
    public boolean realmGet$isPausedByNetwork() {
        return isPausedByNetwork;
    }

    @Override
    public void realmSet$isPausedByNetwork(boolean pausedByNetwork) {
        isPausedByNetwork = pausedByNetwork;
    }

    @Override
    public String realmGet$licenseKey() {
        return licenseKey;
    }

    @Override
    public void realmSet$licenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    @Override
    public boolean realmGet$isCompleted() {
        return isCompleted;
    }

    @Override
    public void realmSet$isCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }
}
