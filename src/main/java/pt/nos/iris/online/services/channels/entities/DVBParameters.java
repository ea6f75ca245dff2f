/*
 * Holds a channel's DVB tuning data as Gson maps it from a "DVBParameters" JSON object. Channel
 * carries a list of these, while SignallingChannel carries a single one. Identifiers and coding
 * values are held as long, whereas frequency, symbol rate and service type stay as text. Within
 * these files only the locator is read back, by SignallingResponse.getDvbLocator.
 */
package pt.nos.iris.online.services.channels.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DVBParameters implements Serializable {

    @SerializedName("DvbLocator")
    @Expose
    private String dvbLocator;
    @SerializedName("DvbServiceId")
    @Expose
    private long DvbServiceId;
    @SerializedName("DvbServiceType")
    @Expose
    private String DvbServiceType;
    /**
     * Each long field stays 0 when its key is absent, so a missing value reads the same as a real
     * 0.
     */
    @SerializedName("FECInner")
    @Expose
    private long FECInner;
    @SerializedName("FECOuter")
    @Expose
    private long FECOuter;
    /**
     * Gson can read a JSON number or a numeric string into a long, but a non-numeric value fails
     * deserialization; these String fields keep the value as received.
     */
    @SerializedName("Frequency")
    @Expose
    private String Frequency;
    @SerializedName("Modulation")
    @Expose
    private long Modulation;
    @SerializedName("NetworkId")
    @Expose
    private long NetworkId;
    @SerializedName("ONId")
    @Expose
    private long ONId;
    @SerializedName("SymbolRate")
    @Expose
    private String SymbolRate;
    @SerializedName("TSId")
    @Expose
    private long TSId;

    public String getDvbLocator() {
        return dvbLocator;
    }

    public long getDvbServiceId() {
        return DvbServiceId;
    }

    public String getDvbServiceType() {
        return DvbServiceType;
    }

    public long getFECInner() {
        return FECInner;
    }

    public long getFECOuter() {
        return FECOuter;
    }

    public String getFrequency() {
        return Frequency;
    }

    public long getModulation() {
        return Modulation;
    }

    public long getNetworkId() {
        return NetworkId;
    }

    public long getONId() {
        return ONId;
    }

    public String getSymbolRate() {
        return SymbolRate;
    }

    public long getTSId() {
        return TSId;
    }

    public void setDvbLocator(String dvbLocator) {
        this.dvbLocator = dvbLocator;
    }

    public void setDvbServiceId(long dvbServiceId) {
        DvbServiceId = dvbServiceId;
    }

    public void setDvbServiceType(String dvbServiceType) {
        DvbServiceType = dvbServiceType;
    }

    public void setFECInner(long FECInner) {
        this.FECInner = FECInner;
    }

    public void setFECOuter(long FECOuter) {
        this.FECOuter = FECOuter;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public void setModulation(long modulation) {
        Modulation = modulation;
    }

    public void setNetworkId(long networkId) {
        NetworkId = networkId;
    }

    public void setONId(long ONId) {
        this.ONId = ONId;
    }

    public void setSymbolRate(String symbolRate) {
        SymbolRate = symbolRate;
    }

    public void setTSId(long TSId) {
        this.TSId = TSId;
    }
}
