/*
 * Carries two text values that Gson maps from the JSON keys DeveloperMessage and RefDocUrl, with
 * plain getters and setters.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreInfo {


    @SerializedName("DeveloperMessage")
    @Expose
    private String developerMessage;
    @SerializedName("RefDocUrl")
    @Expose
    private String refDocUrl;

    /**
     * @return The developerMessage
     */
    public String getDeveloperMessage() {
        return developerMessage;
    }

    /**
     * @return The refDocUrl
     */
    public String getRefDocUrl() {
        return refDocUrl;
    }

    /**
     * @param developerMessage The DeveloperMessage
     */
    public void setDeveloperMessage(String developerMessage) {
        this.developerMessage = developerMessage;
    }

    /**
     * @param refDocUrl The RefDocUrl
     */
    public void setRefDocUrl(String refDocUrl) {
        this.refDocUrl = refDocUrl;
    }

}
