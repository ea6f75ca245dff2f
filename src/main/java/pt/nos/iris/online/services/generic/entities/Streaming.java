/*
 * Pairs the aes and widevine streaming settings that Gson parses from keys of the same names. Each
 * nested object is null when its key is absent, and nothing here chooses between them.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Streaming
    {

    @SerializedName("aes")
    @Expose
    private Aes aes;
    @SerializedName("widevine")
    @Expose
    private Widevine widevine;

    /**
     * @return The aes
     */
    public Aes getAes()
        {
        return aes;
        }

    /**
     * @return The widevine
     */
    public Widevine getWidevine()
        {
        return widevine;
        }

    /**
     * @param aes The aes
     */
    public void setAes(Aes aes)
        {
        this.aes = aes;
        }

    /**
     * @param widevine The widevine
     */
    public void setWidevine(Widevine widevine)
        {
        this.widevine = widevine;
        }

    }
