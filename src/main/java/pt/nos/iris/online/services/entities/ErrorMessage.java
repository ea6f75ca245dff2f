/*
 * Extracts a server error's Code, Title and Message from the "NosError" object of a JSON error
 * response.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.io.Serializable;

public class ErrorMessage implements Serializable {

    /**
     * Code and Title each sit in their own try, so a missing key leaves just that field null.
     * Message is read last, in the outer try. If "NosError" is absent, Message is missing, or
     * error is null, the exception is swallowed, and the fields not yet set stay null.
     */
    public ErrorMessage(JSONObject error) {
        try {
            JSONObject nosError = error.getJSONObject("NosError");

            try {
                this.Code = nosError.getString("Code");
            } catch (Exception e) {
            }

            try {
                this.Title = nosError.getString("Title");
            } catch (Exception e) {
            }

            this.Message = nosError.getString("Message");
        } catch (Exception e) {
        }

    }

    @Expose
    @SerializedName("Code")
    private String Code;

    @Expose
    @SerializedName("Message")
    private String Message;

    @Expose
    @SerializedName("Title")
    private String Title;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getTitle() {
        return Title;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setTitle(String title) {
        Title = title;
    }

}
