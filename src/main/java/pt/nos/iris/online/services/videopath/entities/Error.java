/*
 * Gson-mapped error body with a code, message, title and a nested MoreInfo block, each read from
 * the capitalised JSON key named in its annotation.
 */
package pt.nos.iris.online.services.videopath.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {

    /**
     * Typed as String, so Gson accepts both text and numeric codes from the JSON and hands them
     * over as text.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("MoreInfo")
    @Expose
    private MoreInfo moreInfo;
    @SerializedName("Title")
    @Expose
    private String title;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MoreInfo getMoreInfo() {
        return moreInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMoreInfo(MoreInfo moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
