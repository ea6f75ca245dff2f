package pt.nos.iris.online.services.videopath.entities;

import com.google.gson.annotations.SerializedName;

/** Error body of a refused videopath/heartbeat call (written from its callers): wraps one Error. */
public class NosError {

    @SerializedName("Error")
    private Error error;

    public Error getError() {
        return error;
    }
}
