/*
 * Caches NodeItem objects in the default Realm as RealmNodeItem rows and turns them back into
 * NodeItem objects on read. Each write runs as one transaction. Reads either count matches or turn
 * rows into NodeItem objects before the close, so callers only get plain objects or primitives.
 * Lookups match on NodeItemId, on the linked content's type or offering id, or on a normalized
 * substring of searchKey through a private helper that relies on the realm field already being
 * open.
 */
package pt.nos.iris.online.utils.cache.offline;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.offline.entities.realm.RealmNodeItem;
import pt.nos.iris.online.services.offline.entities.realm.RealmTransformUtils;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.RealmUtils;

/**
 * Reads and writes cached RealmNodeItem rows. Every public method assigns a fresh Realm.getDefaultInstance() to realm
 * and closes it before returning, so no instance is kept between calls.
 */
public class NodeItemCacheManager {

    /**
     * Refers only to the instance opened by the public method now running; the search helper reads
     * it instead of taking it as a parameter.
     */
    private Realm realm;
    private final Context context;

    public NodeItemCacheManager(Context context) {
        this.context = context;
        // Realm.init must run before any Realm.getDefaultInstance call, so building this manager
        // readies Realm for every method below.
        Realm.init(context);
    }

    /**
     * Matches rows whose searchKey contains the query after
     * Miscellaneous.normalizeStringsToSearch; because it reads the realm field, callers must open
     * that instance first.
     */
    private RealmQuery<RealmNodeItem> getRealmNodeItemSearchQuery(String query) {
        final RealmQuery<RealmNodeItem> result = realm.where(RealmNodeItem.class);
        result.contains("searchKey", Miscellaneous.normalizeStringsToSearch(query));
        return result;
    }

    public void clear() {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Realm's deleteAll removes every object of every class in the default Realm, not just
        // RealmNodeItem rows.
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    public long count() {
        realm = Realm.getDefaultInstance();
        final RealmQuery<RealmNodeItem> query = realm.where(RealmNodeItem.class);
        final long count = query.count();
        realm.close();

        return count;
    }

    public boolean exists(String nodeItemId) {
        realm = Realm.getDefaultInstance();
        final RealmQuery<RealmNodeItem> query = realm.where(RealmNodeItem.class);
        query.equalTo("NodeItemId", nodeItemId);

        final long count = query.count();
        realm.close();

        return count > 0;
    }

    public List<NodeItem> get(ContentType type) {
        realm = Realm.getDefaultInstance();
        final RealmQuery<RealmNodeItem> query = realm.where(RealmNodeItem.class);
        // Filters through the linked Content object's Type field, compared with the enum's
        // getValue() result.
        query.equalTo("Content.Type", type.getValue());

        // copyFromRealm makes unmanaged copies so the converted list stays readable after the
        // close below; no matches gives an empty list.
        final List<NodeItem> result = RealmTransformUtils.transformRealmListToNodeItemList(realm.copyFromRealm(query.findAll()));
        realm.close();

        return result;
    }

    public NodeItem get(String nodeItemId) {
        realm = Realm.getDefaultInstance();

        final RealmQuery<RealmNodeItem> query = realm.where(RealmNodeItem.class);
        query.equalTo("NodeItemId", nodeItemId);

        final RealmNodeItem realmResult = query.findFirst();

        // convertTo runs on the managed row while the instance is still open, so the conversion
        // must read everything it needs before the close; an unknown id returns null.
        final NodeItem result = realmResult != null ? realmResult.convertTo() : null;
        realm.close();

        return result;
    }

    public List<NodeItem> getAll() {
        realm = Realm.getDefaultInstance();
        final RealmQuery<RealmNodeItem> query = realm.where(RealmNodeItem.class);

        final List<NodeItem> result = RealmTransformUtils.transformRealmListToNodeItemList(realm.copyFromRealm(query.findAll()));
        realm.close();

        return result;
    }

    public NodeItem getByOfferingId(String offeringId) {
        realm = Realm.getDefaultInstance();
        final RealmQuery<RealmNodeItem> query = realm.where(RealmNodeItem.class);
        // Matches an item when any one of its content's offerings has this id; if several items
        // match, findFirst returns one of them.
        query.equalTo("Content.Offerings.OfferingId", offeringId);

        final RealmNodeItem realmResult = query.findFirst();

        // Unlike get(String), the row is first copied out with copyFromRealm and only then
        // converted.
        final NodeItem result = realmResult != null ? realm.copyFromRealm(realmResult).convertTo() : null;
        realm.close();

        return result;
    }

    public boolean hasElements() {
        realm = Realm.getDefaultInstance();
        final RealmQuery<RealmNodeItem> query = realm.where(RealmNodeItem.class);
        final long count = query.count();
        realm.close();

        return count > 0;
    }

    public boolean hasElementsInSearch(String query) {
        realm = Realm.getDefaultInstance();
        // The count runs between beginTransaction and commitTransaction; nothing is written inside
        // this transaction.
        realm.beginTransaction();
        final long count = getRealmNodeItemSearchQuery(query).count();
        realm.commitTransaction();
        realm.close();

        return count > 0;
    }

    public void remove(String nodeItemId) {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        final RealmQuery<RealmNodeItem> query = realm.where(RealmNodeItem.class);
        query.equalTo("NodeItemId", nodeItemId);

        final RealmResults<RealmNodeItem> result = query.findAll();
        // Only the first matching row goes to RealmUtils.deleteCascade, and any other rows with
        // the same id stay. With no match, an empty transaction is committed.
        if(result != null && result.size() > 0) {
            RealmUtils.deleteCascade(result.first());
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * An empty list deletes nothing.
     */
    public void remove(List<String> nodeItemIds) {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        final RealmQuery<RealmNodeItem> query = realm.where(RealmNodeItem.class);
        // OR-chain one id condition per item, then delete every match
        for(String nodeItemId : nodeItemIds) {
            query.or();
            query.equalTo("NodeItemId", nodeItemId);
        }
        if(!nodeItemIds.isEmpty()) {
            query.findAll().deleteAllFromRealm();
        }

        realm.commitTransaction();
        realm.close();
    }

    public List<NodeItem> search(String query) {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The matches are copied out and converted before the commit and close, so the returned
        // list does not depend on the instance.
        final RealmResults<RealmNodeItem> realmResult = getRealmNodeItemSearchQuery(query).findAll();
        final List<NodeItem> result = RealmTransformUtils.transformRealmListToNodeItemList(realm.copyFromRealm(realmResult));
        realm.commitTransaction();
        realm.close();

        return result;
    }

    public void upsert(NodeItem nodeItem) {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        final RealmNodeItem realmNodeItem = new RealmNodeItem(nodeItem);
        // copyToRealmOrUpdate replaces the stored row whose primary key equals this item's, or
        // inserts it; Realm only allows this call on a class that declares a primary key.
        realm.copyToRealmOrUpdate(realmNodeItem);

        realm.commitTransaction();
        realm.close();
    }
}
