/*
 * Holds a find and replace string pair read from the path_find and path_replace JSON keys.
 * PathReplacesDownload and PathReplacesPlay both use it as their timewarp entry.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timewarp
    {

    @SerializedName("path_find")
    @Expose
    private String pathFind;
    /**
     * No replacement happens here. Both strings are stored as given, and either one can be null on
     * its own.
     */
    @SerializedName("path_replace")
    @Expose
    private String pathReplace;

    /**
     * @return The pathFind
     */
    public String getPathFind()
        {
        return pathFind;
        }

    /**
     * @return The pathReplace
     */
    public String getPathReplace()
        {
        return pathReplace;
        }

    /**
     * @param pathFind The path_find
     */
    public void setPathFind(String pathFind)
        {
        this.pathFind = pathFind;
        }

    /**
     * @param pathReplace The path_replace
     */
    public void setPathReplace(String pathReplace)
        {
        this.pathReplace = pathReplace;
        }

    }
