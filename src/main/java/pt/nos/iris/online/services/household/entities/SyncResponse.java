/*
 * Gson shape of a device sync reply, telling whether the device is connected and what it is
 * watching. getWatchingNodeItem joins the nested Watching object to the NodeItems list by node
 * item id.
 */
package pt.nos.iris.online.services.household.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import pt.nos.iris.online.services.entities.NodeItem;

@SuppressWarnings("unused")
public class SyncResponse {

    /**
     * This is a primitive, so a reply without IsConnected reads as false; getIsConnected boxes the
     * value and never returns null.
     */
    @Expose
    @SerializedName("IsConnected")
    private boolean IsConnected;

    @Expose
    @SerializedName("NodeItems")
    private List<NodeItem> NodeItems;

    @Expose
    @SerializedName("StartOffset")
    private Long StartOffset;

    @Expose
    @SerializedName("StartWatching")
    private String StartWatching;

    @Expose
    @SerializedName("Watching")
    private Watching Watching;

    @Expose
    @SerializedName("WatchingChannelId")
    private String WatchingChannelId;

    @Expose
    @SerializedName("WatchingContentType")
    private Long WatchingContentType;

    @Expose
    @SerializedName("WatchingNodeItemId")
    private String WatchingNodeItemId;

    public Boolean getIsConnected() {
        return IsConnected;
    }

    public List<NodeItem> getNodeItems() {
        return NodeItems;
    }

    public Long getStartOffset() {
        return StartOffset;
    }

    public String getStartWatching() {
        return StartWatching;
    }

    public Watching getWatching() {
        return Watching;
    }

    public String getWatchingChannelId() {
        return WatchingChannelId;
    }

    public Long getWatchingContentType() {
        return WatchingContentType;
    }

    /**
     * Returns null when Watching or its node item id is missing, or when the list is null or
     * empty. A single item is returned without comparing ids; with several, the first item whose
     * id equals Watching's id is returned, or null if none matches. For example, items A and B
     * with Watching id B give B, but a lone item A is returned even when Watching names B.
     */
    public NodeItem getWatchingNodeItem() {
        NodeItem nodeItem;
        if (Watching == null || Watching.getNodeItemId() == null)
            return null;

        if (NodeItems == null || NodeItems.size() == 0)
            return null;

        if (NodeItems.size() == 1) {
            nodeItem = NodeItems.get(0);
        } else {
            // The match uses the nested Watching's NodeItemId, not the top-level
            // WatchingNodeItemId field.
            nodeItem = NodeItems.stream().filter(x -> x.getNodeItemId().equals(Watching.getNodeItemId())).findFirst().orElse(null);
        }

        return nodeItem;
    }

    public String getWatchingNodeItemId() {
        return WatchingNodeItemId;
    }

    public void setIsConnected(Boolean value) {
        this.IsConnected = value;
    }

    public void setNodeItems(List<NodeItem> value) {
        this.NodeItems = value;
    }

    public void setStartOffset(Long value) {
        this.StartOffset = value;
    }

    public void setStartWatching(String value) {
        this.StartWatching = value;
    }

    public void setWatchingChannelId(String value) {
        this.WatchingChannelId = value;
    }

    public void setWatchingContentType(Long value) {
        this.WatchingContentType = value;
    }

    public void setWatchingNodeItemId(String value) {
        this.WatchingNodeItemId = value;
    }
}
