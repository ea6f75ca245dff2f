/*
 * Gson shape of what a device is currently watching, read through SyncResponse.getWatching.
 * SyncResponse.getWatchingNodeItem uses its NodeItemId to pick the matching node item.
 */
package pt.nos.iris.online.services.household.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Watching {

    @Expose
    @SerializedName("AssetId")
    private String AssetId;

    @Expose
    @SerializedName("ContentId")
    private String ContentId;

    /**
     * This is a primitive, so a reply without ContentType reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    @Expose
    @SerializedName("ContentType")
    private long ContentType;

    /**
     * Also a primitive, so a missing flag reads as false.
     */
    @Expose
    @SerializedName("IsWatchingPreview")
    private boolean IsWatchingPreview;

    /**
     * When a sync reply holds several node items, this id is compared with equals against each
     * item's id. A null value makes getWatchingNodeItem return null.
     */
    @Expose
    @SerializedName("NodeItemId")
    private String NodeItemId;

    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives, such as a number, a string or
     * a map.
     */
    @Expose
    @SerializedName("OfferingId")
    private Object OfferingId;

    @Expose
    @SerializedName("PreviewAssetId")
    private String PreviewAssetId;

    @Expose
    @SerializedName("ServiceId")
    private String ServiceId;

    public String getAssetId() {
        return AssetId;
    }

    public String getContentId() {
        return ContentId;
    }

    public long getContentType() {
        return ContentType;
    }

    public String getNodeItemId() {
        return NodeItemId;
    }

    public Object getOfferingId() {
        return OfferingId;
    }

    public String getPreviewAssetId() {
        return PreviewAssetId;
    }

    public String getServiceId() {
        return ServiceId;
    }

    public boolean isIsWatchingPreview() {
        return IsWatchingPreview;
    }

    public void setAssetId(String value) {
        this.AssetId = value;
    }

    public void setContentId(String value) {
        this.ContentId = value;
    }

    public void setContentType(long value) {
        this.ContentType = value;
    }

    public void setIsWatchingPreview(boolean value) {
        this.IsWatchingPreview = value;
    }

    public void setNodeItemId(String value) {
        this.NodeItemId = value;
    }

    public void setOfferingId(Object value) {
        this.OfferingId = value;
    }

    public void setPreviewAssetId(String value) {
        this.PreviewAssetId = value;
    }

    public void setServiceId(String value) {
        this.ServiceId = value;
    }

}
