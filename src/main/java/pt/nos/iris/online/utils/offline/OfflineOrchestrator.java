/*
 * Keeps the device's offline downloads in two local caches: download records keyed by download id,
 * and node items keyed by node item id. A node item is stored once and can be shared by several
 * download records, for example from different profiles. Status changes are written locally first
 * and then reported to the server through DownloadItemsWrapper. sync reconciles a profile's
 * records with the server's answer. Deletes remove files and the node item only when the last
 * record using them goes. EventBus events (RefreshAction, CancelDeleteOfflineAsset) tell other
 * components which node item changed.
 */
package pt.nos.iris.online.utils.offline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.InvalidParameterException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.events.CancelDeleteOfflineAsset;
import pt.nos.iris.online.events.RefreshAction;
import pt.nos.iris.online.player.PlayerActivity;
import pt.nos.iris.online.services.downloaditems.DownloadItemsWrapper;
import pt.nos.iris.online.services.downloaditems.entities.DownloadItemsRequestItem;
import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.services.entities.OfflineAction;
import pt.nos.iris.online.services.entities.TransitionError;
import pt.nos.iris.online.services.entities.UserOfflineItem;
import pt.nos.iris.online.services.offline.DashDownloadService;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.services.offline.entities.DownloadLocalSettings;
import pt.nos.iris.online.services.offline.entities.QualityType;
import pt.nos.iris.online.services.offline.entities.UserDownloadItem;
import pt.nos.iris.online.services.videopath.entities.DownloadInfo;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.utils.ActionSynchronizer;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.cache.offline.DownloadInfoCacheManager;
import pt.nos.iris.online.utils.cache.offline.NodeItemCacheManager;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Orchestrates the offline (download) operations
 */
public class OfflineOrchestrator {

    private static final String TAG = OfflineOrchestrator.class.getSimpleName();
    /**
     * Null when the instance comes from getReadOnlyInstance. Its only use here is being handed to
     * ActionSynchronizer in syncTabs.
     */
    private final AppInstance appInstance;
    private Context context;
    /**
     * Holds one UserDownloadItem per download id, with its DownloadInfo, local settings, license
     * and owning node item id.
     */
    private DownloadInfoCacheManager downloadInfoCacheManager;
    /**
     * Holds one NodeItem per node item id. Entries are added in write and removed in
     * deleteOrCancel only when no other download record points at them.
     */
    private final NodeItemCacheManager nodeItemCacheManager;


    public OfflineOrchestrator(Context context, AppInstance appInstance) {
        this.context = context;
        this.appInstance = appInstance;
        this.downloadInfoCacheManager = new DownloadInfoCacheManager(context);
        this.nodeItemCacheManager = new NodeItemCacheManager(context);
    }

    /**
     * Builds a new list holding only the items whose isExpired() is false, in their original
     * order. The input list is not changed.
     */
    private List<UserDownloadItem> filterByDate(List<UserDownloadItem> userDownloadItemList) throws ParseException {
        Miscellaneous.utcToLocalTime(Calendar.getInstance().getTime());
        List<UserDownloadItem> list = new ArrayList<>();
        for (int i = 0; i < userDownloadItemList.size(); i++) {
            UserDownloadItem userDownloadItem = userDownloadItemList.get(i);
            if (!userDownloadItem.isExpired())
                list.add(userDownloadItem);
        }

        return list;
    }

    /**
     * Covers every cached record, across all profiles. Each request item carries the given status
     * instead of the stored one.
     */
    private List<DownloadItemsRequestItem> getAllDownloadItemsToSync(DownloadStatus downloadStatus) {
        List<UserDownloadItem> allDownloadedItems = this.downloadInfoCacheManager.getAll();
        List<DownloadItemsRequestItem> allDownloadedItemsRequestItem = transformToDownloadItemsRequestItem(allDownloadedItems, downloadStatus);

        return allDownloadedItemsRequestItem;
    }

    private NodeItem getNodeItem(final  String nodeItemId) {
        return this.nodeItemCacheManager.get(nodeItemId);
    }

    /**
     * Expects a record to exist for downloadId, because the getById result is dereferenced without
     * a null check.
     */
    private NodeItem getNodeItemByDownloadId(String downloadId) {
        final UserDownloadItem userDownloadItem = this.downloadInfoCacheManager.getById(downloadId);
        return this.getNodeItem(userDownloadItem.getNodeItemId());
    }

    /**
     * Creates an orchestrator without an AppInstance, for read only use
     */
    public static OfflineOrchestrator getReadOnlyInstance(final Context context) {
        // Cache queries work normally. deleteOrCancel still passes the null AppInstance on to
        // ActionSynchronizer through syncTabs.
        return new OfflineOrchestrator(context, null);
    }

    private void itemStatusUpdate(List<DownloadItemsRequestItem> downloadItemsToProcess,
                                  final OnStatusUpdateListener onStatusUpdateListener) {

        final DownloadItemsWrapper downloadItemsWrapper = new DownloadItemsWrapper(this.context);
        // Sends the whole list in one request. The result reaches the caller only through the
        // listener, never as a return value.
        downloadItemsWrapper.updateStatus(downloadItemsToProcess, new Callback<List<DownloadInfo>>() {
            @Override
            public void onResponse(Response<List<DownloadInfo>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    List<DownloadInfo> downloadItemsNewStatus = response.body();

                    // A successful HTTP response with a null or empty body is handled the same as
                    // a failed request.
                    if (downloadItemsNewStatus != null && downloadItemsNewStatus.size() > 0) {
                        // Applies any transition errors locally before the listener runs, so the
                        // listener sees the updated cache.
                        processServerStatuUpdate(downloadItemsNewStatus);

                        if (onStatusUpdateListener != null) {
                            // Only the first returned DownloadInfo is passed on.
                            // serverStatusUpdate, the caller here, always sends exactly one item.
                            onStatusUpdateListener.onResponse(downloadItemsNewStatus.get(0));
                        }
                    } else {
                         onFailure();
                    }
                } else {
                    onFailure();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onFailure();
            }

            // This is not a Callback method. It is a shared path used for an unsuccessful status,
            // an empty body and a transport error, and it does nothing when no listener was given.
            public void onFailure() {
                if (onStatusUpdateListener != null) {
                    onStatusUpdateListener.onFailure();
                }
            }
        });
    }

    /**
     * Writes the same status to every download id left in the map. sync uses this to mark items
     * the server did not return as EXPIRED.
     */
    private void processDownloadItems(HashMap<String, DownloadItemsRequestItem> downloadItemsRequestItemHashMap, DownloadStatus downloadStatus) {
        Iterator<String> iterator = downloadItemsRequestItemHashMap.keySet().iterator();
        while(iterator.hasNext()) {
            String key = iterator.next();
            DownloadItemsRequestItem downloadItemsRequestItem = downloadItemsRequestItemHashMap.get(key);
            this.localStatusUpdate(downloadItemsRequestItem.getDownloadId(), downloadStatus);
        }

    }

    /**
     * Only entries with a transition error are written back. The plain status was already stored
     * by localStatusUpdate before the request was sent.
     */
    private void processServerStatuUpdate(final List<DownloadInfo> downloadItemsNewStatus) {

        // Process items with transitions errors
        for (DownloadInfo downloadItemNewStatus : downloadItemsNewStatus) {
            if (downloadItemNewStatus.hasTransitionError()) {
                this.localStatusUpdate(downloadItemNewStatus.getDownloadId(), downloadItemNewStatus.getStatus(),
                        downloadItemNewStatus.getTransitionError());
            }
        }
    }

    /**
     * Posts a RefreshAction keyed by the record's node item id. If the record is already gone,
     * nothing is posted.
     */
    private void refreshActions(final String downloadId) {
        UserDownloadItem userDownloadItem = this.downloadInfoCacheManager.getById(downloadId);
        if (userDownloadItem != null) {
            EventBus.getDefault().post(new RefreshAction(userDownloadItem.getNodeItemId()));
        }
    }

    private static void syncDownload(List<DownloadItemsRequestItem> downloadItemsRequestItemList, Context context, Callback<List<DownloadInfo>> callback) {
        DownloadItemsWrapper downloadItemsWrapper = new DownloadItemsWrapper(context);
        downloadItemsWrapper.syncDownload(downloadItemsRequestItemList, callback);
    }

    /**
     * Requires the download record to still exist, since getNodeItemByDownloadId dereferences it.
     */
    private void syncTabs(String downloadId) {
        NodeItem nodeTab = this.getNodeItemByDownloadId(downloadId);
        this.syncTabs(nodeTab);
    }

    /**
     * Sends a DELETE_OFFLINE action for the node item through ActionSynchronizer. A null node item
     * is skipped.
     */
    private void syncTabs(final NodeItem nodeTab) {
        if (nodeTab != null) {
            ActionSynchronizer actionSynchronizer = new ActionSynchronizer(this.appInstance);
            Action action = new Action();
            action.setAction(OfflineAction.DELETE_OFFLINE.toString());
            actionSynchronizer.syncApp(nodeTab, action);
        }
    }

    /**
     * Produces one request item per record, using forceStatus when it is non-null and the stored
     * status otherwise. For example, a record stored as DOWNLOADING with forceStatus DELETED
     * becomes (id, DELETED). A null or empty input gives an empty mutable list.
     */
    private List<DownloadItemsRequestItem> transformToDownloadItemsRequestItem(List<UserDownloadItem> userDownloadItemList, DownloadStatus forceStatus) {
        ArrayList<DownloadItemsRequestItem> itemsRequestItemList;
        if (userDownloadItemList != null && userDownloadItemList.size() > 0) {
            itemsRequestItemList = new ArrayList<>(userDownloadItemList.size());
            for (UserDownloadItem userDownloadItem : userDownloadItemList) {
                itemsRequestItemList.add(new DownloadItemsRequestItem(
                        userDownloadItem.getDownloadInfo().getDownloadId() , forceStatus == null ? userDownloadItem.getDownloadInfo().getStatus() : forceStatus));

            }
        } else {
            itemsRequestItemList = new ArrayList<>(0);
        }
        return itemsRequestItemList;
    }

    /**
     * Reports every cached record as DELETED. On any HTTP response, successful or not, it then
     * deletes the download folder and clears both caches. On a transport failure, local data is
     * kept. The listener's onCompleted runs in both cases.
     */
    public void clearAllData(final OnSyncListener onSyncListener) {
        OfflineOrchestrator.syncDownload(getAllDownloadItemsToSync(DownloadStatus.DELETED), this.context, new Callback<List<DownloadInfo>>() {
            @Override
            public void onResponse(Response<List<DownloadInfo>> response, Retrofit retrofit) {
                try {
                    // If deleting the folder throws, both caches are still cleared below.
                    StorageHelper.deleteDownloadFolder(context);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                nodeItemCacheManager.clear();
                downloadInfoCacheManager.clear();

                if (onSyncListener != null) {
                    onSyncListener.onCompleted();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "Sync request failed, exception messsage: " + t.getMessage());
                if (onSyncListener != null) {
                    onSyncListener.onCompleted();
                }
            }
        });

    }

    /**
     * True when the cache counts at least one completed record for this profile and node item.
     */
    public boolean containsCompletedDownloadItem(final String profileId, final String nodeItemId) {
        final long count = this.downloadInfoCacheManager.countCompleted(profileId, nodeItemId);
        return count > 0L;
    }

    /**
     * Same as containsCompletedDownloadItem, but counts records in any status.
     */
    public boolean containsDownloadItem(final String profileId, final String nodeItemId) {
        final long count = this.downloadInfoCacheManager.count(profileId, nodeItemId);
        return count > 0L;
    }

    /**
     * Unknown ids do nothing. A null id throws InvalidParameterException. The node item id and
     * node item are read before the record is removed, because getNodeItemByDownloadId needs the
     * record.
     */
    public synchronized void deleteOrCancel(final String downloadId) throws MalformedURLException {
        Log.d("etido", "inside deleteOrCancel");
        if (downloadId == null) {
            throw new InvalidParameterException();
        }

        UserDownloadItem userDownloadItem = this.downloadInfoCacheManager.getById(downloadId);
        if (userDownloadItem != null) {
            String nodeItemId = userDownloadItem.getNodeItemId();
            NodeItem nodeItem = this.getNodeItemByDownloadId(downloadId);

             // The count includes this record. For example, if two profiles downloaded the same
             // node item, the count is 2, so files and node item stay and only this record is
             // removed.
             long countByNodeItemId = this.downloadInfoCacheManager.countByNodeItemId(nodeItemId);

            // Only remove the files and node item when no other download uses them
            if (countByNodeItemId == 1L)
            {
                StorageHelper.deleteDownloadedItem(this.context, nodeItemId);
                this.nodeItemCacheManager.remove(nodeItemId);
            }

            // Must run before the record is removed. serverStatusUpdate's refreshActions looks the
            // record up by id to find the node item it posts for, and after removal it would post
            // nothing.
            this.serverStatusUpdate(downloadId, DownloadStatus.DELETED, null);
            this.downloadInfoCacheManager.remove(downloadId);
            // Uses the node item fetched earlier, since its cache entry may already have been
            // removed just above.
            this.syncTabs(nodeItem);

            EventBus.getDefault().post(new CancelDeleteOfflineAsset(nodeItemId));
            EventBus.getDefault().post(new RefreshAction(nodeItemId));
        }

    }

    public UserDownloadItem getAllUserDownloadItems(final String profileId, final String nodeItemId) {
        return this.downloadInfoCacheManager.get(profileId, nodeItemId);
    }

    /**
     * Walks the offering ids in order and returns the first record whose cached node item matches
     * one. Returns null for a null or empty list, or when nothing matches.
     */
    public UserDownloadItem getAllUserDownloadItems(final String profileId, List<String> offeringIds) {

        if (offeringIds != null && !offeringIds.isEmpty()) {

            for (final String offeringId : offeringIds) {

                // Return the first download item whose node item matches an offering id
                NodeItem nodeItem = this.nodeItemCacheManager.getByOfferingId(offeringId);
                if (nodeItem != null) {

                    UserDownloadItem userDownloadItem = this.downloadInfoCacheManager.getByNodeItemId(profileId, nodeItem.getNodeItemId());
                    if (userDownloadItem != null) {
                        return userDownloadItem;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a synthetic BROWSECATEGORY container whose children are the profile's offline
     * CONTENTEPG node items. The container id is the caller's nodeItemId, not a cached one.
     */
    public NodeItem getBrowseNodeItems(String profileId, String nodeItemId) {

        ContentType browseContentType = ContentType.CONTENTEPG;
        NodeItem browseNodeItem = new NodeItem();
        browseNodeItem.setType(NodeItemType.BROWSECATEGORY);
        browseNodeItem.setSubNodeItems(getNodeItemsByUserAndContentType(profileId, browseContentType));
        browseNodeItem.setNodeItemId(nodeItemId);
        return browseNodeItem;
    }

    /**
     * Returns the completed records for this profile and node item. The parameter named nodeItem
     * is passed straight to the cache.
     */
    public List<UserDownloadItem> getCompletedUserDownloadItems(final String profileId, final String nodeItem) {
        return this.downloadInfoCacheManager.getCompleted(profileId, nodeItem);
    }

    /**
     * Request items keep each record's stored status, because no forced status is given.
     */
    public List<DownloadItemsRequestItem> getDownloadItemsToSync(final String profileId) {
        List<UserDownloadItem> userDownloadItemList = this.downloadInfoCacheManager.getByUserId(profileId);
        List<DownloadItemsRequestItem> downloadItemsRequestItemList = transformToDownloadItemsRequestItem(userDownloadItemList);
        return downloadItemsRequestItemList;
    }

    /**
     * Returns -1 when the node item or its content is missing. The download record itself must
     * exist.
     */
    public long getEndScreenBookmark(final String downloadId) {
        long result = -1L;
        NodeItem nodeItem = this.getNodeItemByDownloadId(downloadId);
        if (nodeItem != null && nodeItem.getContent() != null) {
            result = nodeItem.getContent().getEndScreenBookmark();
        }

        return result;
    }

    public synchronized String getLicense(String downloadId) {
        if (downloadId == null) {
            throw new InvalidParameterException();
        }
        DownloadInfoCacheManager downloadInfoCacheManager = new DownloadInfoCacheManager(this.context);
        return downloadInfoCacheManager.getLicense(downloadId);
    }

    /**
     * Takes one record per distinct node item for the profile. Node items missing from the cache
     * are skipped, and the rest are kept when their content type equals the filter. Each cached
     * node item is expected to have content.
     */
    public ArrayList<NodeItem> getNodeItemsByUserAndContentType(String profileId, ContentType contentTypeFilter) {

        ArrayList<NodeItem> offlineNodeItems = new ArrayList<>();
        List<UserDownloadItem> userDownloadItems = downloadInfoCacheManager.getByUserIdDistinctByNodeitem(profileId);
        if (userDownloadItems != null && userDownloadItems.size() > 0) {
            for (UserDownloadItem u : userDownloadItems) {
                NodeItem nodeItem = this.getNodeItem(u.getNodeItemId());
                if (nodeItem != null) {
                    if (nodeItem.getContent().getType().equals(contentTypeFilter)) {
                        offlineNodeItems.add(nodeItem);
                    }
                }
            }
        }

        return offlineNodeItems;
    }

    /**
     * Same construction as getBrowseNodeItems, but for CONTENTPERSONALRECORDING under a
     * RECORDINGCATEGORY container.
     */
    public NodeItem getRecordingsNodeItems(String profileId, String nodeItemId) {

        ContentType recordingsContentType = ContentType.CONTENTPERSONALRECORDING;
        NodeItem storeNodeItem = new NodeItem();
        storeNodeItem.setType(NodeItemType.RECORDINGCATEGORY);
        storeNodeItem.setSubNodeItems(getNodeItemsByUserAndContentType(profileId, recordingsContentType));
        storeNodeItem.setNodeItemId(nodeItemId);
        return storeNodeItem;
    }

    public synchronized DownloadStatus getStatus(String downloadId) {
        if (downloadId == null) {
            throw new InvalidParameterException();
        }
        DownloadInfoCacheManager downloadInfoCacheManager = new DownloadInfoCacheManager(this.context);
        return downloadInfoCacheManager.getStatus(downloadId);
    }

    /**
     * Same construction as getBrowseNodeItems, but for CONTENTVOD under a VODCATEGORY container.
     */
    public NodeItem getStoreNodeItems(String profileId, String nodeItemId) {

        ContentType vodContentType = ContentType.CONTENTVOD;
        NodeItem storeNodeItem = new NodeItem();
        storeNodeItem.setType(NodeItemType.VODCATEGORY);
        storeNodeItem.setSubNodeItems(getNodeItemsByUserAndContentType(profileId, vodContentType));
        storeNodeItem.setNodeItemId(nodeItemId);
        return storeNodeItem;
    }

    public UserDownloadItem getUserDownloadItemById(final String downloadId) {
        return this.downloadInfoCacheManager.getById(downloadId);
    }

    public List<UserDownloadItem> getUserDownloadItems(final String profileId) {
        return this.downloadInfoCacheManager.getByUserId(profileId);
    }

    /**
     * Builds one UserOfflineItem per distinct node item of the profile. The cached node item is
     * passed as found, so it may be null. Returns null when the cache returns no list.
     */
    public List<UserOfflineItem> getUserOfflineItems(String profileId) {
        List<UserOfflineItem> result = null;
        List<UserDownloadItem> userDownloadItems = this.downloadInfoCacheManager.getByUserIdDistinctByNodeitem(profileId);

        if (userDownloadItems != null) {
            result = new ArrayList<>(userDownloadItems.size());

            if (userDownloadItems.size() > 0) {
                for (UserDownloadItem userDownloadItem : userDownloadItems) {
                    result.add(new UserOfflineItem(this.getNodeItem(userDownloadItem.getNodeItemId()), userDownloadItem));
                }
            }
        }

        if (userDownloadItems != null && userDownloadItems.size() != result.size()) {
            //Something is wrong.
            Log.w(TAG, "Something is wrong: userDownloadItems.size() |= userOfflineItems.size()");
        }

        return result;
    }

    public boolean hasElementsInSearch(final String query) {
        return this.nodeItemCacheManager.hasElementsInSearch(query);
    }

    public boolean hasOfflineContents() {
        return this.nodeItemCacheManager.hasElements();
    }

    /**
     * Stores the status with no transition error.
     */
    public synchronized void localStatusUpdate(String downloadId, DownloadStatus downloadStatus) {
        if (downloadId == null || downloadStatus == null) {
            throw new InvalidParameterException();
        }
        this.localStatusUpdate(downloadId, downloadStatus, null);
    }

    /**
     * Writes only to the local cache, with nothing sent to the server. A null transitionError is
     * allowed.
     */
    public synchronized void localStatusUpdate(String downloadId, DownloadStatus downloadStatus, TransitionError transitionError) {
        if (downloadId == null || downloadStatus == null) {
            throw new InvalidParameterException();
        }
        this.downloadInfoCacheManager.updateStatus(downloadId, downloadStatus, transitionError);
    }

    /**
     * If unfinished records exist while DashDownloadService is not running, each one goes through
     * deleteOrCancel. That reports DELETED to the server and removes the files of the last record
     * for a node item. When the service is running, the records are left unchanged.
     */
    public void manageUnfinishedDownloads() {
        List<UserDownloadItem> userDownloadItemList = downloadInfoCacheManager.getUnfinishedDownloads();
        Log.d(TAG, "unfinishedDownloads = " + userDownloadItemList.size());

        if (userDownloadItemList.size() > 0) {
            long start = System.currentTimeMillis();
            boolean isMyServiceRunning = Miscellaneous.isMyServiceRunning(context, DashDownloadService.class);
            long end = System.currentTimeMillis();
            Log.d(TAG, "time to search = " + (end-start));

            if (! isMyServiceRunning) {
                Log.d(TAG, "Service is not running");
                for (UserDownloadItem userDownloadItem : userDownloadItemList) {
                    try {
                        // A failure on one item is printed, and the loop goes on with the
                        // remaining items.
                        this.deleteOrCancel(userDownloadItem.getDownloadInfo().getDownloadId());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }

    /**
     * Replaces the stored DownloadInfo for asestId, then posts a refresh using the download id of
     * the new info.
     */
    public void renew(final String asestId, final DownloadInfo downloadInfo) {

        if (asestId == null || downloadInfo == null) {
            throw new InvalidParameterException();
        }
        DownloadInfoCacheManager downloadInfoCacheManager = new DownloadInfoCacheManager(this.context);
        downloadInfoCacheManager.updateDownloadInfo(asestId, downloadInfo);

        refreshActions(downloadInfo.getDownloadId());
    }

    public synchronized void saveLicense(String downloadId, String license) {
        if (downloadId == null || license == null) {
            throw new InvalidParameterException();
        }
        DownloadInfoCacheManager downloadInfoCacheManager = new DownloadInfoCacheManager(this.context);
        downloadInfoCacheManager.saveLicense(downloadId, license);
    }

    public List<NodeItem> search(final String query) {
        return this.nodeItemCacheManager.search(query);
    }

    /**
     * Writes the status locally first, so the cache shows the change even if the request later
     * fails. It then reports the single item to the server. A RefreshAction is posted for every
     * status except DOWNLOADED.
     */
    public synchronized void serverStatusUpdate(String downloadId, DownloadStatus downloadStatus, TransitionError transitionError, final OnStatusUpdateListener onStatusUpdateListener) {
        if (downloadId == null || downloadStatus == null) {
            throw new InvalidParameterException();
        }

        // Update local status
        this.localStatusUpdate(downloadId, downloadStatus, transitionError);

        // Communicate with server
        List<DownloadItemsRequestItem> downloadItemsRequestList = new ArrayList<>();
        downloadItemsRequestList.add(new DownloadItemsRequestItem(downloadId, downloadStatus));
        this.itemStatusUpdate(downloadItemsRequestList, onStatusUpdateListener);

        if (!downloadStatus.equals(DownloadStatus.DOWNLOADED)) {
            this.refreshActions(downloadId);
        }
    }

    public synchronized void serverStatusUpdate(String downloadId, DownloadStatus downloadStatus, final OnStatusUpdateListener onStatusUpdateListener) {
        if (downloadId == null || downloadStatus == null) {
            throw new InvalidParameterException();
        }
        this.serverStatusUpdate(downloadId,  downloadStatus, null, onStatusUpdateListener);
    }

    /**
     * A ParseException is printed and swallowed, which leaves the stored expiration as it was.
     */
    public void setExpirationDate(final String downloadId, final int bookmarkDays) {
        try {
            this.downloadInfoCacheManager.setExpirationDate(downloadId, bookmarkDays);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Not synchronized, unlike the other cache writers. It uses a fresh cache manager on the same
     * context.
     */
    public void setProgress(String downloadId, int progress) {
        if (downloadId == null) {
            throw new InvalidParameterException();
        }
        DownloadInfoCacheManager downloadInfoCacheManager = new DownloadInfoCacheManager(this.context);
        downloadInfoCacheManager.setProgress(downloadId, progress);
    }

    /**
     * The map is keyed by download id, so duplicate ids keep the last item. On a successful
     * response, each returned item is removed from the map and its status and transition error are
     * stored. Whatever is left is marked EXPIRED. For example, with local A, B and C and a server
     * reply of A and C, B becomes EXPIRED. A successful but empty reply expires every record of
     * the profile.
     */
    public void sync(final String profileId, final OnSyncListener onSyncListener) {
        synchronized (this) {
            List<DownloadItemsRequestItem> downloadItemsRequestItemList = this.getDownloadItemsToSync(profileId);

            final HashMap<String, DownloadItemsRequestItem> downloadItemsRequestItemHashMap = new HashMap<>();
            for (int index = 0; index < downloadItemsRequestItemList.size(); index ++) {
                downloadItemsRequestItemHashMap.put(downloadItemsRequestItemList.get(index).getDownloadId(), downloadItemsRequestItemList.get(index));
            }

            syncDownload(downloadItemsRequestItemList, context, new Callback<List<DownloadInfo>>() {
                @Override
                public void onResponse(Response<List<DownloadInfo>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        List<DownloadInfo> downloadInfoList = response.body();
                        if (downloadInfoList != null && downloadInfoList.size() > 0) {
                            for (DownloadInfo downloadInfo : downloadInfoList) {
                                downloadItemsRequestItemHashMap.remove(downloadInfo.getDownloadId());
                                OfflineOrchestrator.this.localStatusUpdate(downloadInfo.getDownloadId(), downloadInfo.getStatus(), downloadInfo.getTransitionError());
                            }
                        }

                        // Set the local status of the items the server did not return to DownloadStatus.EXPIRED
                        OfflineOrchestrator.this.processDownloadItems(downloadItemsRequestItemHashMap, DownloadStatus.EXPIRED);

                    } else {
                        // On an unsuccessful status, no local record is changed, and the listener
                        // is still notified below.
                        Log.e(TAG, "Sync request failed HTTP status code: " + response.code());
                    }
                    if (onSyncListener != null) {
                        onSyncListener.onCompleted();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Log.e(TAG, "Sync request failed, exception messsage: " + t.getMessage());
                    if (onSyncListener != null) {
                        onSyncListener.onCompleted();
                    }
                }
            });
        }
    }

    /**
     * Public form that keeps each record's stored status.
     */
    public List<DownloadItemsRequestItem> transformToDownloadItemsRequestItem(List<UserDownloadItem> userDownloadItemList) {
        return this.transformToDownloadItemsRequestItem(userDownloadItemList, null);
    }

    public void watch(final NodeItem nodeItem, final String assetId, final String userId, final String downloadId, final String sessionId) {

        String path = "";
        try {
            path = StorageHelper.getStoragePath(context);
        } catch (IOException e) {
            Log.d("etido", e.toString());
            return;
        }

        Log.d("etido", "OFFLINEORCHESTRATOR assetId: " + assetId);
        Log.d("etido", "OFFLINEORCHESTRATOR downloadId: " + downloadId);
        Intent intent = new Intent(context, PlayerActivity.class)
                .setData(Uri.parse("file://" + path + "/" + nodeItem.getNodeItemId() + "/" + nodeItem.getNodeItemId() +".mpd"))
                .putExtra("title", nodeItem.getContent().getMetadata().getTitle())
                .putExtra("contentid", nodeItem.getContent().getContentId())
                .putExtra("assetid", assetId)
                .putExtra("userId", userId)
                .putExtra("sessionId", sessionId)
                .putExtra("downloadid", downloadId)
                .putExtra("prefer_extension_decoders", false)
                .putExtra("drm_scheme_uuid", C.WIDEVINE_UUID.toString())
                .setAction("com.google.android.exoplayer.demo.action.VIEW");

        context.startActivity(intent);
    }

    /**
     * Returns true when the node item is stored for the first time and false when it already
     * existed. Either way, a record built from videoPath's DownloadInfo is upserted and a
     * RefreshAction is posted.
     */
    public synchronized boolean write(final NodeItem nodeItem, final Videopath videoPath) {
        if (nodeItem == null || videoPath == null) {
            throw new InvalidParameterException();
        }
        boolean insert = true;
        DownloadInfoCacheManager downloadInfoCacheManager = new DownloadInfoCacheManager(this.context);

        DownloadLocalSettings downloadLocalSettings;

        //If first time, store nodeItem into DB
        if(!this.nodeItemCacheManager.exists(nodeItem.getNodeItemId())) {
            //Save nodeItem
            this.nodeItemCacheManager.upsert(nodeItem);

            // New settings start at progress 0 and size 0. Bitrate and quality type both come from
            // the current quality level in StorageHelper, and the asset URL is the HLS URL.
            downloadLocalSettings = new DownloadLocalSettings();
            downloadLocalSettings.setProgress(0);
            downloadLocalSettings.setBitrate(StorageHelper.getDownloadQualityLevelValue(this.context));
            downloadLocalSettings.setAssetURL(videoPath.getHlsUrl());
            downloadLocalSettings.setQualityType(QualityType.fromId(StorageHelper.getDownloadQualityLevelValue(this.context)));
            downloadLocalSettings.setSize(0);
        }
        else
        {
            insert = false;
            // Relies on at least one record existing for a cached node item. deleteOrCancel keeps
            // this true by dropping the node item together with its last record. The copied
            // settings make a later download reuse the first one's quality and asset URL.
            UserDownloadItem userDownloadItem = (UserDownloadItem) downloadInfoCacheManager.getByNodeItemId(nodeItem.getNodeItemId()).get(0);
            downloadLocalSettings = userDownloadItem.getDownloadLocalSettings().copyDownloadLocalSettings();
        }

        downloadInfoCacheManager.upsert(new UserDownloadItem(videoPath.getDownloadInfo(), downloadLocalSettings, nodeItem.getNodeItemId()));
        EventBus.getDefault().post(new RefreshAction(nodeItem.getNodeItemId()));

        return insert;
    }
}
