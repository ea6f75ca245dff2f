/*
 * Signalling payload with a network id and a list of channel entries. It also finds a channel's
 * DVB locator from its service id.
 */
package pt.nos.iris.online.services.channels.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignallingResponse {

    @SerializedName("NetworkId")
    @Expose
    private long networkId;
    @SerializedName("Channels")
    @Expose
    private List<SignallingChannel> channels = null;

    private String dvbLocator;

    public List<SignallingChannel> getChannels() {
        return channels;
    }

    /**
     * Scans the channels in order and returns the locator of the first entry whose service id
     * equals the argument, or null if none matches. For entries "A" and "B", "B" gives B's locator
     * and "C" gives null. The channels list, and each scanned entry's service id and DVB
     * parameters, must be non-null, otherwise a NullPointerException is thrown.
     */
    public String getDvbLocator(String serviceID) {
        for (SignallingChannel signallingChannel : channels) {
            if (signallingChannel.getServiceId().equals(serviceID))
                return signallingChannel.getDVBParameters().getDvbLocator();
        }
        return null;
    }

    public long getNetworkId() {
        return networkId;
    }

    public void setChannels(List<SignallingChannel> channels) {
        this.channels = channels;
    }

    public void setNetworkId(long networkId) {
        this.networkId = networkId;
    }

}
