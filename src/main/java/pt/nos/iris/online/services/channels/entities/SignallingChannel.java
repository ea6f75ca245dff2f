/*
 * One channel entry in the signalling response, linking a service id to a single DVBParameters
 * object and an untyped list of IPTV parameters. SignallingResponse.getDvbLocator matches entries
 * on the service id held here.
 */
package pt.nos.iris.online.services.channels.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignallingChannel {

    @SerializedName("ServiceId")
    @Expose
    private String serviceId;
    @SerializedName("DVBParameters")
    @Expose
    private DVBParameters dVBParameters;
    /**
     * Starts null and stays null when the key is absent.
     */
    @SerializedName("IPTVParameters")
    @Expose
    private List<Object> iPTVParameters = null;

    public DVBParameters getDVBParameters() {
        return dVBParameters;
    }

    public List<Object> getIPTVParameters() {
        return iPTVParameters;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setDVBParameters(DVBParameters dVBParameters) {
        this.dVBParameters = dVBParameters;
    }

    public void setIPTVParameters(List<Object> iPTVParameters) {
        this.iPTVParameters = iPTVParameters;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

}
