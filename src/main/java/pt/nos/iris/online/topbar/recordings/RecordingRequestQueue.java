/*
 * Collects node items by id and refreshes their sub-items from the recordings service. Each fetch
 * by refreshNodeItemData reports back to refreshNodeItem, whether it succeeds or fails. That
 * method copies the fetched sub-items into the stored node with the same id and decrements a
 * shared count. When the count reaches zero, it notifies the listener set by setOnDataSync and
 * empties the map. The class keeps all state in plain fields, so callbacks and calls are expected
 * on one thread.
 */
package pt.nos.iris.online.topbar.recordings;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.recordings.RecordingsWrapper;
import pt.nos.iris.online.topbar.recordings.interfaces.OnDataRefreshListener;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class RecordingRequestQueue
{
    /**
     * Keyed by node id, so refresh responses can be matched back to the original objects, which
     * are updated in place.
     */
    Map<String, NodeItem> nodeItemRequestMap = new HashMap<>();
    private final RecordingsWrapper recordingsWrapper;
    /**
     * Pending-response count; the listener fires only when a decrement lands exactly on zero.
     */
    private int requestCount = 0;
    private OnDataRefreshListener callback;

    public RecordingRequestQueue()
    {
        recordingsWrapper = new RecordingsWrapper();
    }

    /**
     * Lets the caller supply the service wrapper instead of having a new one created.
     */
    public RecordingRequestQueue(RecordingsWrapper recordingsWrapper)
    {
        this.recordingsWrapper = recordingsWrapper;
    }

    private void refreshNodeItem(NodeItem nodeItemResponse)
    {
        // A null response from a non-200 status or a failed request still decrements the count and
        // reaches the zero check.
        if(nodeItemResponse != null)
        {
            // A response whose id is not in the map is dropped, but it still counts toward the
            // decrement below.
            NodeItem nodeItem = nodeItemRequestMap.get(nodeItemResponse.getNodeItemId());
            if(nodeItem != null) {  nodeItem.setSubNodeItems(nodeItemResponse.getSubNodeItems()); }
        }
        requestCount--;
        if(requestCount == 0 && callback != null)
        {
            callback.onDataRefresh();
            // Cleared after notifying, so the listener can still read the map during
            // onDataRefresh.
            nodeItemRequestMap.clear();
        }
    }

    /**
     * Fetches the node's children by id; success, a non-200 status and a failure each lead to
     * exactly one refreshNodeItem call.
     */
    private void refreshNodeItemData(Context context, NodeItem nodeItem)
    {
        recordingsWrapper.getChildItems(context, nodeItem.getNodeItemId(), new Callback<NodeItem>()
        {
            @Override
            public void onResponse(Response<NodeItem> response, Retrofit retrofit)
            {
                if (response.code() == 200)
                {
                    NodeItem item = response.body();
                    refreshNodeItem(item);
                }
                else
                {
                    refreshNodeItem(null);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                refreshNodeItem(null);
            }
        });

    }

    /**
     * Adding a second node with the same id replaces the first in the map.
     */
    public void addRequest(NodeItem nodeItem)
    {
        nodeItemRequestMap.put(nodeItem.getNodeItemId(), nodeItem);
    }

    /**
     * Package-private, so only classes in this package can register the listener.
     */
    void setOnDataSync(OnDataRefreshListener callback)
    {
        this.callback = callback;
    }
}
