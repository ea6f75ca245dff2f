// Stand-in for the accessor interface that Realm's annotation processor generates for RealmUserDownloadItem (the processor
// does not run in this build): the realmGet$/realmSet$ pairs of its fields, as the class declares them.
package io.realm;

import pt.nos.iris.online.services.offline.entities.realm.RealmDownloadInfo;
import pt.nos.iris.online.services.offline.entities.realm.RealmDownloadLocalSettings;

public interface RealmUserDownloadItemRealmProxyInterface {
    RealmDownloadInfo realmGet$downloadInfo();
    RealmDownloadLocalSettings realmGet$downloadLocalSettings();
    String realmGet$id();
    String realmGet$nodeItemId();
    void realmSet$downloadInfo(RealmDownloadInfo realmDownloadInfo);
    void realmSet$downloadLocalSettings(RealmDownloadLocalSettings realmDownloadLocalSettings);
    void realmSet$id(String id);
    void realmSet$nodeItemId(String nodeItemId);
}
