/*
 * Pairs a service id with a favourite flag, and Gson writes and reads them under the keys
 * ServiceId and IsFavourite.
 */
package pt.nos.iris.online.services.profile.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavChannel implements Serializable {

    @SerializedName("ServiceId")
    @Expose
    private String ServiceId;

    @SerializedName("IsFavourite")
    @Expose
    private boolean IsFavourite;


    /**
     * The only constructor needs both values, so code that builds one must know the service id and
     * the flag up front.
     */
    public FavChannel(String serviceId, boolean isFavourite) {
        ServiceId = serviceId;
        IsFavourite = isFavourite;
    }

    public String getServiceId() {
        return ServiceId;
    }

    /**
     * The getter keeps the field's Is prefix, so its name is isIsFavourite.
     */
    public boolean isIsFavourite() {
        return IsFavourite;
    }

    /**
     * Changes the flag in place on an existing object.
     */
    public void setIsFavourite(boolean isFavourite) {
        IsFavourite = isFavourite;
    }

    public void setServiceId(String serviceId) {
        ServiceId = serviceId;
    }

}
