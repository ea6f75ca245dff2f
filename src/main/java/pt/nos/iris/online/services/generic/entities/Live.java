/*
 * Gson model pairing a path_find string with a path_replace string. It has no logic of its own,
 * and both fields are null when their keys are absent.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Live {

    @Expose
    @SerializedName("path_find")
    private String pathFind;
    @Expose
    @SerializedName("path_replace")
    private String pathReplace;

    public String getPathFind() {
        return pathFind;
    }

    public String getPathReplace() {
        return pathReplace;
    }

    public void setPathFind(String pathFind) {
        this.pathFind = pathFind;
    }

    public void setPathReplace(String pathReplace) {
        this.pathReplace = pathReplace;
    }
}
