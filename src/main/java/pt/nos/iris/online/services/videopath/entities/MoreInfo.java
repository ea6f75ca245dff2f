/*
 * Gson-mapped extra detail for an Error: a reference link and a developer message.
 */
package pt.nos.iris.online.services.videopath.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreInfo {

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a string, a
     * number, a map or a list.
     */
    @SerializedName("DeveloperMessage")
    @Expose
    private Object developerMessage;
    @SerializedName("RefDocUrl")
    @Expose
    private String refDocUrl;

    public Object getDeveloperMessage() {
        return developerMessage;
    }

    public String getRefDocUrl() {
        return refDocUrl;
    }

    public void setDeveloperMessage(Object developerMessage) {
        this.developerMessage = developerMessage;
    }

    public void setRefDocUrl(String refDocUrl) {
        this.refDocUrl = refDocUrl;
    }

}
