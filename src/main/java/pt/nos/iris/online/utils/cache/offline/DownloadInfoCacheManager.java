package pt.nos.iris.online.utils.cache.offline;

import android.content.Context;

import io.realm.B;
import io.realm.O;
import io.realm.P;
import io.realm.T;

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
 * Every method reassigns realm from B.n() and calls close() on it before returning. Query results
 * are turned into UserDownloadItem objects first, so any new read must stay above close().
 */
public class DownloadInfoCacheManager {
    private B realm;
    private final Context context;

    public DownloadInfoCacheManager(Context context) {
        this.context = context;
        // This runs in the constructor, so it always precedes every B.n() call below.
        B.a(context);
    }

    public void clear(){
        realm = B.n();
        realm.c();
        realm.f();
        realm.e();
        realm.close();
    }

    public long count(String userId,String assetId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("downloadInfo.assetId", assetId);
        query.b("downloadInfo.userId", userId);
        long result = query.a();
        realm.close();
        return result;
    }

    public long countByAssetId(String assetId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("downloadInfo.assetId", assetId);
        long result = query.a();
        realm.close();
        return result;
    }

    public long countByNodeItemId(String nodeItemId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("nodeItemId", nodeItemId);
        long result = query.a();
        realm.close();
        return result;
    }

    public long countCompleted(String userId,String assetId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("downloadInfo.assetId", assetId);
        query.b("downloadInfo.userId", userId);
        query.a("downloadLocalSettings.isCompleted",true);
        long result = query.a();
        realm.close();
        return result;
    }

    public UserDownloadItem get(String userId, String assetId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("downloadInfo.assetId", assetId);
        query.b("downloadInfo.userId", userId);
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        // Null when no row matches both assetId and userId. If several match, only one item is
        // returned.
        UserDownloadItem result = realmUserDownloadItem != null ? realmUserDownloadItem.convertTo() : null;
        realm.close();
        return result;
    }

    public List<UserDownloadItem> getAll(){
        realm = B.n();
        P<RealmUserDownloadItem> realmUserDownloadItemList = realm.b(RealmUserDownloadItem.class).b();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.a(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    public UserDownloadItem getByAssetId(String assetId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("downloadInfo.assetId", assetId);
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        UserDownloadItem result = realmUserDownloadItem != null ? realmUserDownloadItem.convertTo() : null;
        realm.close();
        return result;
    }

    public UserDownloadItem getById(String id){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("id", id);
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        UserDownloadItem result = realmUserDownloadItem != null ? realmUserDownloadItem.convertTo() : null;
        realm.close();
        return result;
    }

    public List<UserDownloadItem> getByNodeItemId(String nodeItemId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("nodeItemId", nodeItemId);
        P<RealmUserDownloadItem> realmUserDownloadItemList = query.b();

        List<UserDownloadItem> result = null;

        // When nothing matches, this returns null, not an empty list, so callers must check for
        // null.
        if (realmUserDownloadItemList != null && realmUserDownloadItemList.size() > 0)
            result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.a(realmUserDownloadItemList));

        realm.close();

        return result;
    }

    public UserDownloadItem getByNodeItemId(String userId, String nodeItemId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("nodeItemId", nodeItemId);
        query.b("downloadInfo.userId", userId);
        query.a("downloadInfo.expirationDate", T.DESCENDING);
        // Returns a single item even if several rows share this nodeItemId and userId, and null
        // when none do.
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        UserDownloadItem result = realmUserDownloadItem != null ? realmUserDownloadItem.convertTo() : null;
        realm.close();
        return result;
    }

    public List<UserDownloadItem> getByUserId(String userId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("downloadInfo.userId", userId);
        P<RealmUserDownloadItem> realmUserDownloadItemList = query.b();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.a(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    public List<UserDownloadItem> getByUserIdDistinctByNodeitem(String userId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("downloadInfo.userId", userId);
        query.a("downloadInfo.expirationDate", T.DESCENDING);
        query.a("nodeItemId");
        P<RealmUserDownloadItem> realmUserDownloadItemList = query.b();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.a(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    public List<UserDownloadItem> getCompleted(String userId,String assetId){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("downloadInfo.assetId", assetId);
        query.b("downloadInfo.userId", userId);
        query.a("downloadLocalSettings.isCompleted",true);
        P<RealmUserDownloadItem> realmUserDownloadItemList = query.b();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.a(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    public String getLicense(String id){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        String result = null;
        // With no row for the id, the license stays null.
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            result = userDownloadItem.getDownloadLocalSettings().getLicenseKey();
        }
        realm.close();
        return result;
    }

    public List<UserDownloadItem> getListById(String id){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("id", id);
        P<RealmUserDownloadItem> realmUserDownloadItemList = query.b();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.a(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    public DownloadStatus getStatus(String id){
        realm = B.n();
        realm.c();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        DownloadStatus result = null;
        // With no row for the id, the status stays null.
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            result = userDownloadItem.getDownloadInfo().getStatus();
        }
        realm.e();
        realm.close();
        return result;
    }

    public List<UserDownloadItem> getUnfinishedDownloads(){
        realm = B.n();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        // getUnfinishedDownloads queries progress against 100, so the value written by setProgress
        // decides whether an item is listed here.
        query.a("downloadLocalSettings.progress",100);
        P<RealmUserDownloadItem> realmUserDownloadItemList = query.b();
        List<UserDownloadItem> result = RealmTransformUtils.transformRealmListToUserDownloadItemList(realm.a(realmUserDownloadItemList));
        realm.close();
        return result;
    }

    public void remove(String id){
        realm = B.n();
        realm.c();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("id",id);
        RealmUtils.deleteCascade(query.c());
        realm.e();
        realm.close();
    }

    public void saveLicense(String id,String license){
        realm = B.n();
        realm.c();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        // A missing id writes nothing. The license is set on the converted UserDownloadItem, which
        // is then written back as a new RealmUserDownloadItem built from it.
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            userDownloadItem.getDownloadLocalSettings().setLicenseKey(license);
            realm.c(new RealmUserDownloadItem(userDownloadItem));
        }
        realm.e();
        realm.close();
    }

    public void setExpirationDate(String id,int seconds) throws ParseException {
        realm = B.n();
        realm.c();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            // The expiry counts from now in UTC. For example, seconds = 3600 gives one hour from
            // now, and a negative value gives a time already past.
            Calendar cKey = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            cKey.add(Calendar.SECOND, seconds);

            userDownloadItem.getDownloadInfo().setExpirationDate(DataToString.transformToJSONDate(cKey));
            realm.c(new RealmUserDownloadItem(userDownloadItem));
        }
        realm.e();
        realm.close();
    }

    public void setProgress(String id,int progress){
        realm = B.n();
        realm.c();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        if (realmUserDownloadItem != null){
            // Progress is stored as given, with no range check. A missing id leaves the store
            // unchanged.
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            userDownloadItem.getDownloadLocalSettings().setProgress(progress);
            realm.c(new RealmUserDownloadItem(userDownloadItem));
        }
        realm.e();
        realm.close();
    }

    public void updateDownloadInfo(String id, DownloadInfo downloadInfo){
        realm = B.n();
        realm.c();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        if (realmUserDownloadItem != null){
            // The old local settings and nodeItemId must be read before deleteCascade removes the
            // row. The replacement keeps both and swaps in only the new downloadInfo.
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();

            RealmUtils.deleteCascade(realmUserDownloadItem);

            realm.c(new RealmUserDownloadItem(new UserDownloadItem(downloadInfo,
                    userDownloadItem.getDownloadLocalSettings(),
                    userDownloadItem.getNodeItemId())));
        }
        realm.e();
        realm.close();
    }

    public void updateStatus(String id, DownloadStatus downloadStatus, TransitionError transitionError){
        realm = B.n();
        realm.c();
        O<RealmUserDownloadItem> query = realm.b(RealmUserDownloadItem.class);
        query.b("id",id);
        RealmUserDownloadItem realmUserDownloadItem = query.c();
        // Status and transition error come from the arguments and are written back together. A
        // missing id writes nothing.
        if (realmUserDownloadItem != null){
            UserDownloadItem userDownloadItem = realmUserDownloadItem.convertTo();
            userDownloadItem.getDownloadInfo().setStatus(downloadStatus);
            userDownloadItem.getDownloadInfo().setTransitionError(transitionError);
            realm.c(new RealmUserDownloadItem(userDownloadItem));
        }
        realm.e();
        realm.close();
    }

    public void upsert(UserDownloadItem userDownloadItem){
        realm = B.n();
        realm.c();
        // No lookup by id comes before this write, unlike the update methods above.
        realm.c(new RealmUserDownloadItem(userDownloadItem));
        realm.e();
        realm.close();
    }
}
