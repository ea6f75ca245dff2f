/*
 * Holds Widevine settings parsed by Gson: a license server URL, a merchant string and a
 * find/replace pair for path transformation. All of them are bound to dotted JSON keys, which must
 * appear in the JSON literally, dots included.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Widevine
    {

    /**
     * The URL is stored as read, with no validation, and a missing key leaves it null.
     */
    @SerializedName("license.server.url")
    @Expose
    private String licenseServerUrl;
    /**
     * The merchant value passes through unchanged; this class gives it no meaning.
     */
    @SerializedName("merchant")
    @Expose
    private String merchant;
    /**
     * The find and replace halves are separate fields with no rule tying them, so one may be set
     * while the other stays null. This class only stores them and never applies the
     * transformation.
     */
    @SerializedName("path.transformation.find")
    @Expose
    private String pathTransformationFind;
    @SerializedName("path.transformation.replace")
    @Expose
    private String pathTransformationReplace;

    /**
     * @return The licenseServerUrl
     */
    public String getLicenseServerUrl()
        {
        return licenseServerUrl;
        }

    /**
     * @return The merchant
     */
    public String getMerchant()
        {
        return merchant;
        }

    /**
     * @return The pathTransformationFind
     */
    public String getPathTransformationFind()
        {
        return pathTransformationFind;
        }

    /**
     * @return The pathTransformationReplace
     */
    public String getPathTransformationReplace()
        {
        return pathTransformationReplace;
        }

    /**
     * @param licenseServerUrl The license.server.url
     */
    public void setLicenseServerUrl(String licenseServerUrl)
        {
        this.licenseServerUrl = licenseServerUrl;
        }

    /**
     * @param merchant The merchant
     */
    public void setMerchant(String merchant)
        {
        this.merchant = merchant;
        }

    /**
     * @param pathTransformationFind The path.transformation.find
     */
    public void setPathTransformationFind(String pathTransformationFind)
        {
        this.pathTransformationFind = pathTransformationFind;
        }

    /**
     * @param pathTransformationReplace The path.transformation.replace
     */
    public void setPathTransformationReplace(String pathTransformationReplace)
        {
        this.pathTransformationReplace = pathTransformationReplace;
        }

    }
