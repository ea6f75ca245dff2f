/*
 * Groups the path replacement settings for timewarp and vod content. Each is a nested object that
 * Gson fills from the JSON key of the same name, and either stays null when its key is absent.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PathReplacesDownload
    {
    @SerializedName("timewarp")
    @Expose
    private Timewarp timewarp;
    /**
     * There is no live entry, unlike PathReplacesPlay, so download settings cover only these two
     * kinds.
     */
    @SerializedName("vod")
    @Expose
    private Vod vod;

    /**
     * @return The timewarp
     */
    public Timewarp getTimewarp()
        {
        return timewarp;
        }

    /**
     * @return The vod
     */
    public Vod getVod()
        {
        return vod;
        }

    /**
     * @param timewarp The timewarp
     */
    public void setTimewarp(Timewarp timewarp)
        {
        this.timewarp = timewarp;
        }

    /**
     * @param vod The vod
     */
    public void setVod(Vod vod)
        {
        this.vod = vod;
        }

    }
