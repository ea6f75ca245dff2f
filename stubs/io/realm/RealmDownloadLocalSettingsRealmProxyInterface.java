// Stand-in for the accessor interface that Realm's annotation processor generates for RealmDownloadLocalSettings (the processor
// does not run in this build): the realmGet$/realmSet$ pairs of its fields, as the class declares them.
package io.realm;

public interface RealmDownloadLocalSettingsRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$assetURL();
    void realmSet$assetURL(String assetURL);
    int realmGet$qualityType();
    void realmSet$qualityType(int qualityType);
    int realmGet$bitrate();
    void realmSet$bitrate(int bitrate);
    int realmGet$progress();
    void realmSet$progress(int progress);
    int realmGet$size();
    void realmSet$size(int size);
    String realmGet$assetPath();
    void realmSet$assetPath(String assetPath);
    boolean realmGet$isPaused();
    void realmSet$isPaused(boolean paused);
    boolean realmGet$isPausedByNetwork();
    void realmSet$isPausedByNetwork(boolean pausedByNetwork);
    String realmGet$licenseKey();
    void realmSet$licenseKey(String licenseKey);
    boolean realmGet$isCompleted();
    void realmSet$isCompleted(boolean isCompleted);
}
