/*
 * Persists a UserDownloadItem in Realm as a download-info record, local settings and a node item
 * id, keyed by an id copied from the download's own download id. build wraps each nested part in
 * its Realm counterpart, and convertTo rebuilds the plain item by converting both nested objects
 * back. getDownloadInfo and getDownloadLocalSettings expose the stored Realm children through the
 * proxy getters.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmObject;
import io.realm.RealmUserDownloadItemRealmProxyInterface;

import pt.nos.iris.online.services.offline.entities.UserDownloadItem;

public class RealmUserDownloadItem extends RealmObject implements IConvertible<UserDownloadItem>, IRealmCascade, RealmUserDownloadItemRealmProxyInterface {
    private RealmDownloadInfo downloadInfo;
    private RealmDownloadLocalSettings downloadLocalSettings;
    private String id;
    private String nodeItemId;

    public RealmUserDownloadItem() {
    }

    public RealmUserDownloadItem(UserDownloadItem userDownloadItem) {
        build(userDownloadItem);
    }

    public void build(UserDownloadItem userDownloadItem) {
        // The id is set first because the local settings below are built with realmGet$id(), so
        // both records carry the same download id.
        realmSet$id(userDownloadItem.getDownloadInfo().getDownloadId());
        realmSet$nodeItemId(userDownloadItem.getNodeItemId());
        if (userDownloadItem.getDownloadInfo() != null) {
            realmSet$downloadInfo(new RealmDownloadInfo(userDownloadItem.getDownloadInfo()));
        }
        if (userDownloadItem.getDownloadLocalSettings() != null) {
            realmSet$downloadLocalSettings(new RealmDownloadLocalSettings(realmGet$id(), userDownloadItem.getDownloadLocalSettings()));
        }
    }

    /**
     * Both nested objects are converted without a null check, so this expects downloadInfo and
     * downloadLocalSettings to be present, as build stores them when the source item has them.
     */
    public UserDownloadItem convertTo() {
        return new UserDownloadItem(realmGet$downloadInfo().convertTo(), realmGet$downloadLocalSettings().convertTo(), realmGet$nodeItemId());
    }

    /**
     * Returns the Realm child itself, not a converted copy.
     */
    public RealmDownloadInfo getDownloadInfo() {
        return realmGet$downloadInfo();
    }

    public RealmDownloadLocalSettings getDownloadLocalSettings() {
        return realmGet$downloadLocalSettings();
    }

    public RealmDownloadInfo realmGet$downloadInfo() {
        return this.downloadInfo;
    }

    public RealmDownloadLocalSettings realmGet$downloadLocalSettings() {
        return this.downloadLocalSettings;
    }

    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$nodeItemId() {
        return this.nodeItemId;
    }

    public void realmSet$downloadInfo(RealmDownloadInfo realmDownloadInfo) {
        this.downloadInfo = realmDownloadInfo;
    }

    public void realmSet$downloadLocalSettings(RealmDownloadLocalSettings realmDownloadLocalSettings) {
        this.downloadLocalSettings = realmDownloadLocalSettings;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$nodeItemId(String nodeItemId) {
        this.nodeItemId = nodeItemId;
    }
}
