/*
 * Gson shape of one action inside a Push: a type string sent under the JSON key ContentType and a
 * Value payload. Push.newChangeChannelInstance sets the type to ChangeChannel.
 */
package pt.nos.iris.online.services.household.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Action {

    @Expose
    @SerializedName("ContentType")
    private String Type;

    @Expose
    @SerializedName("Value")
    private Value Value;

    public String getType() {
        return Type;
    }

    public Value getValue() {
        return Value;
    }

    public void setType(String value) {
        this.Type = value;
    }

    public void setValue(Value value) {
        this.Value = value;
    }

}
