/*
 * Gson model of the Google Analytics block: an enabled flag and a tracking id read from the dotted
 * key "ga.tracking.id".
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoogleAnalytics {

    /**
     * Primitive boolean, so a missing "enabled" key reads as false.
     */
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("ga.tracking.id")
    private String gaTrackingId;

    public String getGaTrackingId() {
        return gaTrackingId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGaTrackingId(String gaTrackingId) {
        this.gaTrackingId = gaTrackingId;
    }

}
