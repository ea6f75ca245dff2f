package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Playback-side replacements, with one entry each for live, timewarp and vod. Each one is null
 * when its key is absent, so check every entry before use.
 */
public class PathReplacesPlay
    {

    @SerializedName("live")
    @Expose
    private Live live;
    @SerializedName("timewarp")
    @Expose
    private Timewarp timewarp;
    @SerializedName("vod")
    @Expose
    private Vod vod;

    /**
     * Devolve live.
     *
     * @return live
     */
    public Live getLive()
        {
        return live;
        }

    /**
     * Devolve timewarp.
     *
     * @return timewarp
     */
    public Timewarp getTimewarp()
        {
        return timewarp;
        }

    /**
     * Devolve vod.
     *
     * @return vod
     */
    public Vod getVod()
        {
        return vod;
        }

    /**
     * Define o live.
     *
     * @param live live
     */
    public void setLive(Live live)
        {
        this.live = live;
        }

    /**
     * Define o timewarp.
     *
     * @param timewarp timewarp
     */
    public void setTimewarp(Timewarp timewarp)
        {
        this.timewarp = timewarp;
        }

    /**
     * Define o vod.
     *
     * @param vod vod
     */
    public void setVod(Vod vod)
        {
        this.vod = vod;
        }
    }
