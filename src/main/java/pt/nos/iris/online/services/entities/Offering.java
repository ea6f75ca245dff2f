/*
 * Describes one offer read from JSON by Gson, with each capitalized field bound to the key of the
 * same name. It is a plain bean except for the purchase type. That type is stored as its raw int
 * code and turned into a PurchaseType constant on every read, so the JSON keeps the number while
 * callers work with constants.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("all")
public class Offering implements Serializable {


    @SerializedName("Disclaimer")
    @Expose
    private String Disclaimer;
    @SerializedName("IsDownloadable")
    @Expose
    private boolean IsDownloadable;
    @SerializedName("LanguageVersion")
    @Expose
    private long LanguageVersion;
    /**
     * MaximumViewingLength is kept as raw text; nothing here parses or checks it.
     */
    @SerializedName("MaximumViewingLength")
    @Expose
    private String MaximumViewingLength;
    @SerializedName("MovieAssetId")
    @Expose
    private String MovieAssetId;
    @SerializedName("OfferingId")
    @Expose
    private String OfferingId;
    @SerializedName("PackageAssetId")
    @Expose
    private String PackageAssetId;
    @SerializedName("PackageType")
    @Expose
    private long PackageType;
    @SerializedName("PreviewAssetId")
    @Expose
    private String PreviewAssetId;
    /**
     * Price is a float, so an amount such as 1.99 is held as the nearest float value rather than
     * exactly.
     */
    @SerializedName("Price")
    @Expose
    private float Price;
    /**
     * Kept as an int so that Gson, which reads fields rather than getters, reads and writes the
     * plain number; when never set it is 0, which getPurchaseType maps to PURCHASE_DISABLED.
     */
    @SerializedName("PurchaseType")
    @Expose
    private int PurchaseType;
    @SerializedName("QualityVersion")
    @Expose
    private long QualityVersion;

    /**
     * @return The Disclaimer
     */
    public String getDisclaimer() {
        return Disclaimer;
    }

    /**
     * @return The LanguageVersion
     */
    public long getLanguageVersion() {
        return LanguageVersion;
    }

    /**
     * @return The MaximumViewingLength
     */
    public String getMaximumViewingLength() {
        return MaximumViewingLength;
    }

    /**
     * @return The MovieAssetId
     */
    public String getMovieAssetId() {
        return MovieAssetId;
    }

    /**
     * @return The OfferingId
     */
    public String getOfferingId() {
        return OfferingId;
    }

    /**
     * @return The PackageAssetId
     */
    public String getPackageAssetId() {
        return PackageAssetId;
    }

    /**
     * @return The PackageType
     */
    public long getPackageType() {
        return PackageType;
    }

    /**
     * @return The PreviewAssetId
     */
    public String getPreviewAssetId() {
        return PreviewAssetId;
    }

    /**
     * @return The Price
     */
    public float getPrice() {
        return Price;
    }

    /**
     * @return The PurchaseType
     */
    public PurchaseType getPurchaseType() {
        // Converts the stored code on each call: 1 gives PURCHASE_SINGLE_RENTAL and 4 gives
        // PURCHASE_PAY_TO_OWN. A code with no matching constant, such as 7, gives null, so callers
        // must handle null.
        return pt.nos.iris.online.services.entities.PurchaseType.fromId(PurchaseType);
    }

    /**
     * @return The QualityVersion
     */
    public long getQualityVersion() {
        return QualityVersion;
    }

    /**
     * @return The IsDownloadable
     */
    public boolean isIsDownloadable() {
        return IsDownloadable;
    }

    /**
     * @param Disclaimer The Disclaimer
     */
    public void setDisclaimer(String Disclaimer) {
        // Each parameter has the same name as its field, so the this. prefix is what makes each
        // setter assign the field instead of the parameter itself.
        this.Disclaimer = Disclaimer;
    }

    /**
     * @param IsDownloadable The IsDownloadable
     */
    public void setIsDownloadable(boolean IsDownloadable) {
        this.IsDownloadable = IsDownloadable;
    }

    /**
     * @param LanguageVersion The LanguageVersion
     */
    public void setLanguageVersion(long LanguageVersion) {
        this.LanguageVersion = LanguageVersion;
    }

    /**
     * @param MaximumViewingLength The MaximumViewingLength
     */
    public void setMaximumViewingLength(String MaximumViewingLength) {
        this.MaximumViewingLength = MaximumViewingLength;
    }

    /**
     * @param MovieAssetId The MovieAssetId
     */
    public void setMovieAssetId(String MovieAssetId) {
        this.MovieAssetId = MovieAssetId;
    }

    /**
     * @param OfferingId The OfferingId
     */
    public void setOfferingId(String OfferingId) {
        this.OfferingId = OfferingId;
    }

    /**
     * @param PackageAssetId The PackageAssetId
     */
    public void setPackageAssetId(String PackageAssetId) {
        this.PackageAssetId = PackageAssetId;
    }

    /**
     * @param PackageType The PackageType
     */
    public void setPackageType(long PackageType) {
        this.PackageType = PackageType;
    }

    /**
     * @param PreviewAssetId The PreviewAssetId
     */
    public void setPreviewAssetId(String PreviewAssetId) {
        this.PreviewAssetId = PreviewAssetId;
    }

    /**
     * @param Price The Price
     */
    public void setPrice(float Price) {
        this.Price = Price;
    }

    /**
     * @param purchaseType The PurchaseType
     */
    public void setPurchaseType(PurchaseType purchaseType) {
        // Stores only the numeric code, so the argument must not be null; setting
        // PURCHASE_SUBSCRIPTION leaves 3 in the field, and getPurchaseType then returns
        // PURCHASE_SUBSCRIPTION again.
        this.PurchaseType = purchaseType.getValue();
    }

    /**
     * @param QualityVersion The QualityVersion
     */
    public void setQualityVersion(long QualityVersion) {
        this.QualityVersion = QualityVersion;
    }

}
