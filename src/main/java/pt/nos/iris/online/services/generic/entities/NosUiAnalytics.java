/*
 * Gson model of an analytics configuration read from dotted "na." keys plus "enabled": the service
 * method, URL and timeout, tracking id and name, and a version. The accessors are plain and do no
 * validation.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NosUiAnalytics {

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    /**
     * Kept as raw text and not checked against any set of request methods.
     */
    @Expose
    @SerializedName("na.service.method")
    private String naServiceMethod;
    /**
     * Primitive long, 0 when the key is absent; its unit is not stated here.
     */
    @Expose
    @SerializedName("na.service.timeout")
    private long naServiceTimeout;
    @Expose
    @SerializedName("na.service.url")
    private String naServiceUrl;
    @Expose
    @SerializedName("na.tracking.id")
    private String naTrackingId;
    @Expose
    @SerializedName("na.tracking.name")
    private String naTrackingName;
    @Expose
    @SerializedName("na.version")
    private String naVersion;

    public String getNaServiceMethod() {
        return naServiceMethod;
    }

    public long getNaServiceTimeout() {
        return naServiceTimeout;
    }

    public String getNaServiceUrl() {
        return naServiceUrl;
    }

    public String getNaTrackingId() {
        return naTrackingId;
    }

    public String getNaTrackingName() {
        return naTrackingName;
    }

    public String getNaVersion() {
        return naVersion;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setNaServiceMethod(String naServiceMethod) {
        this.naServiceMethod = naServiceMethod;
    }

    public void setNaServiceTimeout(long naServiceTimeout) {
        this.naServiceTimeout = naServiceTimeout;
    }

    public void setNaServiceUrl(String naServiceUrl) {
        this.naServiceUrl = naServiceUrl;
    }

    public void setNaTrackingId(String naTrackingId) {
        this.naTrackingId = naTrackingId;
    }

    public void setNaTrackingName(String naTrackingName) {
        this.naTrackingName = naTrackingName;
    }

    public void setNaVersion(String naVersion) {
        this.naVersion = naVersion;
    }

}
