/*
 * Gson model of the analytics block, holding only the "google.analytics" object; the dotted key
 * needs SerializedName because it is not a valid Java name.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Analytics {

    @Expose
    @SerializedName("google.analytics")
    private GoogleAnalytics googleAnalytics;

    public GoogleAnalytics getGoogleAnalytics() {
        return googleAnalytics;
    }

    public void setGoogleAnalytics(GoogleAnalytics googleAnalytics) {
        this.googleAnalytics = googleAnalytics;
    }

}
