/*
 * Payload of one Action, carrying a channel id under the lower-case JSON key channelid;
 * Push.newChangeChannelInstance fills it.
 */
package pt.nos.iris.online.services.household.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Value {

    @Expose
    @SerializedName("channelid")
    private String channelid;

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String value) {
        this.channelid = value;
    }

}
