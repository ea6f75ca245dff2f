package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service
    {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("settings")
    @Expose
    private Object settings;
    /**
     * This is a primitive, so an absent "timeout" key leaves 0 rather than null.
     */
    @SerializedName("timeout")
    @Expose
    private long timeout;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * @return The name
     */
    public String getName()
        {
        return name;
        }

    /**
     * @return The settings
     */
    public Object getSettings()
        {
        return settings;
        }

    /**
     * @return The timeout
     */
    public long getTimeout()
        {
        return timeout;
        }

    /**
     * @return The url
     */
    public String getUrl()
        {
        return url + "/";
        }

    /**
     * @param name The name
     */
    public void setName(String name)
        {
        this.name = name;
        }

    /**
     * @param settings The settings
     */
    public void setSettings(Object settings)
        {
        this.settings = settings;
        }

    /**
     * @param timeout The timeout
     */
    public void setTimeout(long timeout)
        {
        this.timeout = timeout;
        }

    /**
     * @param url The url
     */
    public void setUrl(String url)
        {
        this.url = url;
        }

    }
