/*
 * Gson-mapped metadata block holding the requesting app, the asset id and the service name, each
 * as a plain string.
 */
package pt.nos.iris.online.services.videopath.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Metadata {

    /**
     * The fields start with capitals, but Gson takes the JSON key from SerializedName, so renaming
     * a field does not change the wire format.
     */
    @SerializedName("AppReq")
    @Expose
    private String AppReq;

    @SerializedName("AssetId")
    @Expose
    private String AssetId;

    @SerializedName("Service")
    @Expose
    private String Service;

    public String getAppReq() {
        return AppReq;
    }

    public String getAssetId() {
        return AssetId;
    }

    public String getService() {
        return Service;
    }

    public void setAppReq(String appReq) {
        this.AppReq = appReq;
    }

    public void setAssetId(String assetId) {
        this.AssetId = assetId;
    }

    public void setService(String service) {
        this.Service = service;
    }
}
