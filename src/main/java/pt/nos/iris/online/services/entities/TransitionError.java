/*
 * Gson-mapped error payload carrying a code, message, title, extra MoreInfo and a UI type. Each
 * field is marked Expose and has a SerializedName, so capitalised JSON keys such as "Code" and
 * "UiType" map onto the lowercase fields. The class is Serializable, so Java serialization of an
 * instance also needs the referenced MoreInfo, when set, to be serializable.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransitionError implements Serializable {
    @Expose
    @SerializedName("Code")
    private String code;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("MoreInfo")
    private MoreInfo moreInfo;
    @Expose
    @SerializedName("Title")
    private String title;
    /**
     * Primitive long, so a payload without "UiType" leaves this at 0.
     */
    @Expose
    @SerializedName("UiType")
    private long uiType;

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

    public long getUiType() {
        return uiType;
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

    public void setUiType(long uiType) {
        this.uiType = uiType;
    }
}
