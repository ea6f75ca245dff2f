package pt.nos.iris.online.utils.cache.offline;

import android.content.Context;

import io.realm.B;
import io.realm.O;
import io.realm.P;

import java.util.List;

import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.offline.entities.realm.RealmNodeItem;
import pt.nos.iris.online.services.offline.entities.realm.RealmTransformUtils;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.RealmUtils;

/**
 * Reads and writes cached RealmNodeItem rows. Every public method assigns a fresh B.n() to realm
 * and closes it before returning, so no instance is kept between calls.
 */
public class NodeItemCacheManager {

    /**
     * Holds only the instance of the call in progress. The search helper reads it, so it must be
     * assigned before that helper runs.
     */
    private B realm;
    private final Context context;

    public NodeItemCacheManager(Context context) {
        this.context = context;
        B.a(context);
    }

    /**
     * Precondition: realm is already assigned by the caller. The query is normalized with
     * Miscellaneous.normalizeStringsToSearch before matching "searchKey", so stored keys must use
     * the same normalization.
     */
    private O<RealmNodeItem> getRealmNodeItemSearchQuery(String query) {
        final O<RealmNodeItem> result = realm.b(RealmNodeItem.class);
        result.a("searchKey", Miscellaneous.normalizeStringsToSearch(query));
        return result;
    }

    public void clear() {
        realm = B.n();
        realm.c();
        realm.f();
        realm.e();
        realm.close();
    }

    public long count() {
        realm = B.n();
        final O<RealmNodeItem> query = realm.b(RealmNodeItem.class);
        final long count = query.a();
        realm.close();

        return count;
    }

    public boolean exists(String nodeItemId) {
        realm = B.n();
        final O<RealmNodeItem> query = realm.b(RealmNodeItem.class);
        query.b("NodeItemId", nodeItemId);

        final long count = query.a();
        realm.close();

        return count > 0;
    }

    /**
     * The list is converted to NodeItem before close(), so the caller never gets RealmNodeItem
     * objects tied to the closed instance.
     */
    public List<NodeItem> get(ContentType type) {
        realm = B.n();
        final O<RealmNodeItem> query = realm.b(RealmNodeItem.class);
        query.a("Content.Type", type.getValue());

        final List<NodeItem> result = RealmTransformUtils.transformRealmListToNodeItemList(realm.a(query.b()));
        realm.close();

        return result;
    }

    /**
     * Returns null when no row has this NodeItemId. Otherwise it returns the converted first
     * match.
     */
    public NodeItem get(String nodeItemId) {
        realm = B.n();

        final O<RealmNodeItem> query = realm.b(RealmNodeItem.class);
        query.b("NodeItemId", nodeItemId);

        final RealmNodeItem realmResult = query.c();

        final NodeItem result = realmResult != null ? realmResult.convertTo() : null;
        realm.close();

        return result;
    }

    public List<NodeItem> getAll() {
        realm = B.n();
        final O<RealmNodeItem> query = realm.b(RealmNodeItem.class);

        final List<NodeItem> result = RealmTransformUtils.transformRealmListToNodeItemList(realm.a(query.b()));
        realm.close();

        return result;
    }

    /**
     * Matches on the nested "Content.Offerings.OfferingId" path. Only the first matching node is
     * returned, or null if none matches.
     */
    public NodeItem getByOfferingId(String offeringId) {
        realm = B.n();
        final O<RealmNodeItem> query = realm.b(RealmNodeItem.class);
        query.b("Content.Offerings.OfferingId", offeringId);

        final RealmNodeItem realmResult = query.c();

        final NodeItem result = realmResult != null ? realm.a(realmResult).convertTo() : null;
        realm.close();

        return result;
    }

    public boolean hasElements() {
        realm = B.n();
        final O<RealmNodeItem> query = realm.b(RealmNodeItem.class);
        final long count = query.a();
        realm.close();

        return count > 0;
    }

    /**
     * Same count-greater-than-zero rule as hasElements, but only over rows whose searchKey matches
     * the normalized query.
     */
    public boolean hasElementsInSearch(String query) {
        realm = B.n();
        realm.c();
        final long count = getRealmNodeItemSearchQuery(query).a();
        realm.e();
        realm.close();

        return count > 0;
    }

    /**
     * Only the first row with this id goes through RealmUtils.deleteCascade. A missing id leaves
     * the cache unchanged.
     */
    public void remove(String nodeItemId) {
        realm = B.n();
        realm.c();
        final O<RealmNodeItem> query = realm.b(RealmNodeItem.class);
        query.b("NodeItemId", nodeItemId);

        final P<RealmNodeItem> result = query.b();
        // Guards against both a null result and an empty result before first() is called.
        if(result != null && result.size() > 0) {
            RealmUtils.deleteCascade(result.first());
        }
        realm.e();
        realm.close();
    }

    /**
     * An empty list adds no id condition, so the query covers every RealmNodeItem row.
     */
    public void remove(List<String> nodeItemIds) {
        realm = B.n();
        realm.c();
        final O<RealmNodeItem> query = realm.b(RealmNodeItem.class);
        // OR-chain one id condition per item, then delete every match
        for(String nodeItemId : nodeItemIds) {
            query.d();
            query.b("NodeItemId", nodeItemId);
        }
        query.b().a();

        realm.e();
        realm.close();
    }

    public List<NodeItem> search(String query) {
        realm = B.n();
        realm.c();
        final P<RealmNodeItem> realmResult = getRealmNodeItemSearchQuery(query).b();
        final List<NodeItem> result = RealmTransformUtils.transformRealmListToNodeItemList(realm.a(realmResult));
        realm.e();
        realm.close();

        return result;
    }

    /**
     * A RealmNodeItem is built from nodeItem, so the stored copy reflects nodeItem at the moment
     * of this call.
     */
    public void upsert(NodeItem nodeItem) {
        realm = B.n();
        realm.c();

        final RealmNodeItem realmNodeItem = new RealmNodeItem(nodeItem);
        realm.c(realmNodeItem);

        realm.e();
        realm.close();
    }
}
