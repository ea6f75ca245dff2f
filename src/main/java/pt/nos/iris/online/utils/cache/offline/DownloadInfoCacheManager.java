/*
 * Keeps offline download records as RealmUserDownloadItem objects in the default Realm and answers
 * lookups by id, asset id, user id and node item id. Fields of the linked download info and local
 * settings are filtered through dotted paths. Reads hand back plain UserDownloadItem objects, or
 * lists built from them. Each update runs in one write transaction: find the row, convert it,
 * change the plain copy, wrap it in a new RealmUserDownloadItem and store it with
 * copyToRealmOrUpdate.
 */
package pt.nos.iris.online.utils.cache.offline;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;
import pt.nos.iris.online.services.entities.TransitionError;
import pt.nos.iris.online.services.offline.entities.UserDownloadItem;
import pt.nos.iris.online.services.offline.entities.realm.RealmTransformUtils;
import pt.nos.iris.online.services.offline.entities.realm.RealmUserDownloadItem;
import pt.nos.iris.online.services.videopath.entities.DownloadInfo;
import pt.nos.iris.online.utils.DataToString;
import pt.nos.iris.online.utils.RealmUtils;

/**
 * Every method reassigns realm from Realm.getDefaultInstance() and calls close() on it before returning. Query results
 * are turned into UserDownloadItem objects first, so any new read must stay above close().
 */
public class DownloadInfoCacheManager {
    /**
     * Overwritten at the start of every method, so it carries no state from one call into the
     * next.
     */
    private Realm realm;
    private final Context context;

    public DownloadInfoCacheManager(Context context) {
        this.context = context;
        // This runs in the constructor, so it always precedes every Realm.getDefaultInstance() call below.
        Realm.init(context);
    }

    /**
     * Realm.deleteAll empties every model class in the default Realm, not only download items,
     * inside one transaction.
     */
    public void clear(){
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Successive equalTo calls on one RealmQuery are combined with AND, and a dotted path such as
     * downloadInfo.assetId filters on a field of the linked download info. A user and asset pair
     * with no rows counts 0.
     */
    public long count(String userId,String assetId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("downloadInfo.assetId", assetId);
        query.equalTo("downloadInfo.userId", userId);
        long result = query.count();
        realm.close();
        return result;
    }

    /**
     * Matches only the asset id, so the count spans all users.
     */
    public long countByAssetId(String assetId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("downloadInfo.assetId", assetId);
        long result = query.count();
        realm.close();
        return result;
    }

    public long countByNodeItemId(String nodeItemId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("nodeItemId", nodeItemId);
        long result = query.count();
        realm.close();
        return result;
    }

    /**
     * Same filter as count, plus downloadLocalSettings.isCompleted being true. Example: three rows
     * for the pair, one of them completed, gives 1.
     */
    public long countCompleted(String userId,String assetId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("downloadInfo.assetId", assetId);
        query.equalTo("downloadInfo.userId", userId);
        query.equalTo("downloadLocalSettings.isCompleted", true);
        long result = query.count();
        realm.close();
        return result;
    }

    /**
     * findFirst returns null when nothing matches, and that null is returned as is. If several
     * rows share the pair, only the first in query order comes back.
     */
    public UserDownloadItem get(String userId, String assetId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("downloadInfo.assetId", assetId);
        query.equalTo("downloadInfo.userId", userId);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        UserDownloadItem result = realmUserDownloadItem != null ? realmUserDownloadItem.convertTo() : null;
        realm.close();
        return result;
    }

    public List<UserDownloadItem> getAll(){
        realm = Realm.getDefaultInstance();
        RealmResults<RealmUserDownloadItem> realmUserDownloadItemList = realm.where(RealmUserDownloadItem.class).findAll();
        // copyFromRealm detaches the rows into unmanaged objects before RealmTransformUtils builds
        // the UserDownloadItem list from them.
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.copyFromRealm(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    /**
     * Matches the asset id alone, across all users, and returns the first match or null.
     */
    public UserDownloadItem getByAssetId(String assetId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("downloadInfo.assetId", assetId);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        UserDownloadItem result = realmUserDownloadItem != null ? realmUserDownloadItem.convertTo() : null;
        realm.close();
        return result;
    }

    /**
     * Looks up rows by the id field and returns the converted first match, or null.
     */
    public UserDownloadItem getById(String id){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("id", id);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        UserDownloadItem result = realmUserDownloadItem != null ? realmUserDownloadItem.convertTo() : null;
        realm.close();
        return result;
    }

    /**
     * Returns null when no row has this node item id. The other list methods here pass even empty
     * results through RealmTransformUtils, so only this one needs a null check by callers.
     */
    public List<UserDownloadItem> getByNodeItemId(String nodeItemId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("nodeItemId", nodeItemId);
        RealmResults<RealmUserDownloadItem> realmUserDownloadItemList = query.findAll();

        List<UserDownloadItem> result = null;

        if (realmUserDownloadItemList != null && realmUserDownloadItemList.size() > 0)
            result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.copyFromRealm(realmUserDownloadItemList));

        realm.close();

        return result;
    }

    /**
     * Among this user's rows for the node item, sorting on downloadInfo.expirationDate in
     * descending order makes findFirst pick the row with the greatest expiration value.
     */
    public UserDownloadItem getByNodeItemId(String userId, String nodeItemId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("nodeItemId", nodeItemId);
        query.equalTo("downloadInfo.userId", userId);
        query.sort("downloadInfo.expirationDate", Sort.DESCENDING);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        UserDownloadItem result = realmUserDownloadItem != null ? realmUserDownloadItem.convertTo() : null;
        realm.close();
        return result;
    }

    public List<UserDownloadItem> getByUserId(String userId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("downloadInfo.userId", userId);
        RealmResults<RealmUserDownloadItem> realmUserDownloadItemList = query.findAll();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.copyFromRealm(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    /**
     * Returns this user's rows reduced to one per nodeItemId, ordered by
     * downloadInfo.expirationDate descending. The sort call is made before distinct.
     */
    public List<UserDownloadItem> getByUserIdDistinctByNodeitem(String userId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("downloadInfo.userId", userId);
        query.sort("downloadInfo.expirationDate", Sort.DESCENDING);
        query.distinct("nodeItemId");
        RealmResults<RealmUserDownloadItem> realmUserDownloadItemList = query.findAll();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.copyFromRealm(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    /**
     * List form of countCompleted: the same three conditions, with the matches converted and
     * returned.
     */
    public List<UserDownloadItem> getCompleted(String userId,String assetId){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("downloadInfo.assetId", assetId);
        query.equalTo("downloadInfo.userId", userId);
        query.equalTo("downloadLocalSettings.isCompleted", true);
        RealmResults<RealmUserDownloadItem> realmUserDownloadItemList = query.findAll();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.copyFromRealm(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    /**
     * Reads the license key from the converted item's local settings. When no row has this id, the
     * result is null.
     */
    public String getLicense(String id){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        String result = null;
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            result = userDownloadItem.getDownloadLocalSettings().getLicenseKey();
        }
        realm.close();
        return result;
    }

    /**
     * Same filter as getById, but every matching row is returned as a list.
     */
    public List<UserDownloadItem> getListById(String id){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("id", id);
        RealmResults<RealmUserDownloadItem> realmUserDownloadItemList = query.findAll();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.copyFromRealm(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    /**
     * Reads the status inside a write transaction that changes nothing and is then committed. No
     * match gives null.
     */
    public DownloadStatus getStatus(String id){
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        DownloadStatus result = null;
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            result = userDownloadItem.getDownloadInfo().getStatus();
        }
        realm.commitTransaction();
        realm.close();
        return result;
    }

    public List<UserDownloadItem> getUnfinishedDownloads(){
        realm = Realm.getDefaultInstance();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        // Keeps rows whose progress is strictly below 100: 99 is included, 100 is not.
        query.lessThan("downloadLocalSettings.progress", 100);
        RealmResults<RealmUserDownloadItem> realmUserDownloadItemList = query.findAll();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.copyFromRealm(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    /**
     * When no row has this id, findFirst yields null, and that null is what reaches
     * RealmUtils.deleteCascade.
     */
    public void remove(String id){
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("id",id);
        RealmUtils.deleteCascade(query.findFirst());
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Read, change, write back: the row is converted to a plain UserDownloadItem and its license
     * key is set. It is then wrapped in a new RealmUserDownloadItem, which copyToRealmOrUpdate
     * inserts or updates by primary key. With no match nothing is written, but the empty
     * transaction still commits.
     */
    public void saveLicense(String id,String license){
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            userDownloadItem.getDownloadLocalSettings().setLicenseKey(license);
            realm.copyToRealmOrUpdate(new RealmUserDownloadItem(userDownloadItem));
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Sets the expiration to the current UTC time plus the given seconds. Example: 86400 gives
     * this moment one day ahead, and a negative value lands in the past.
     * DataToString.transformToJSONDate formats the Calendar before the item is written back as in
     * saveLicense.
     */
    public void setExpirationDate(String id,int seconds) throws ParseException {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            Calendar cKey = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            cKey.add(Calendar.SECOND, seconds);

            userDownloadItem.getDownloadInfo().setExpirationDate(DataToString.transformToJSONDate(cKey));
            realm.copyToRealmOrUpdate(new RealmUserDownloadItem(userDownloadItem));
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Same read, change and write-back steps as saveLicense, applied to the progress value.
     * getUnfinishedDownloads treats any progress below 100 as unfinished.
     */
    public void setProgress(String id,int progress){
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            userDownloadItem.getDownloadLocalSettings().setProgress(progress);
            realm.copyToRealmOrUpdate(new RealmUserDownloadItem(userDownloadItem));
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Replaces the stored download info while keeping the local settings and nodeItemId of the old
     * row.
     */
    public void updateDownloadInfo(String id, DownloadInfo downloadInfo){
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        if (realmUserDownloadItem != null){
            // Conversion has to come before deleteCascade, because the managed row is deleted next
            // and a deleted Realm object can no longer be read.
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();

            RealmUtils.deleteCascade(realmUserDownloadItem);

            // The new item combines the caller's downloadInfo with the old local settings and node
            // item id. copyToRealmOrUpdate then inserts or updates it by primary key.
            realm.copyToRealmOrUpdate(new RealmUserDownloadItem(new UserDownloadItem(downloadInfo,
                    userDownloadItem.getDownloadLocalSettings(),
                    userDownloadItem.getNodeItemId())));
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Both fields are set from the arguments in one transaction, so the status and its transition
     * error are stored together. With no matching row, nothing changes.
     */
    public void updateStatus(String id, DownloadStatus downloadStatus, TransitionError transitionError){
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<RealmUserDownloadItem> query = realm.where(RealmUserDownloadItem.class);
        query.equalTo("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.findFirst();
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            userDownloadItem.getDownloadInfo().setStatus(downloadStatus);
            userDownloadItem.getDownloadInfo().setTransitionError(transitionError);
            realm.copyToRealmOrUpdate(new RealmUserDownloadItem(userDownloadItem));
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Inserts the item, or updates the stored object with the same primary key, after wrapping it
     * in a new RealmUserDownloadItem.
     */
    public void upsert(UserDownloadItem userDownloadItem){
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new RealmUserDownloadItem(userDownloadItem));
        realm.commitTransaction();
        realm.close();
    }
}
