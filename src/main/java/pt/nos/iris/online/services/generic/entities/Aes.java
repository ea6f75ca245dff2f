/*
 * Carries a path transformation's find and replace strings, filled by Gson; each stays null when
 * its key is absent.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Bootstrap entity (old version), Gson-mapped; only the members its callers use. */
public class Aes {

    /**
     * The dots belong to one flat JSON key, not to a nested path.
     */
    @SerializedName("path.transformation.find")
    @Expose
    private String pathTransformationFind;

    @SerializedName("path.transformation.replace")
    @Expose
    private String pathTransformationReplace;

    public String getPathTransformationFind() {
        return pathTransformationFind;
    }

    public String getPathTransformationReplace() {
        return pathTransformationReplace;
    }
}
