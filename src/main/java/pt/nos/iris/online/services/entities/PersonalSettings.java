/*
 * Holds a set of independent flags, three date strings, a bookmark position and a disclaimer
 * object. The first block is bound to capitalized JSON keys by @SerializedName and @Expose; the
 * rest carry no annotations and rely on their field names. No method combines or checks fields, so
 * each getter returns what was last set or read. Primitive fields read as false or 0 when absent.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("all")
public class PersonalSettings  implements Serializable {

    /**
     * The Disclaimers key maps to a single Disclaimer object, which is null when absent.
     */
    @SerializedName("Disclaimers")
    @Expose
    private Disclaimer disclaimers;
    @SerializedName("IsFavourite")
    @Expose
    private boolean isFavourite;
    @SerializedName("IsLiveStartOverEnabled")
    @Expose
    private boolean isLiveStartOverEnabled;
    /**
     * This flag is separate from NodeItem.IsLocked; neither class reads the other's flag.
     */
    @SerializedName("IsLocked")
    @Expose
    private boolean isLocked;
    @SerializedName("IsNpvrEnabled")
    @Expose
    private boolean isNpvrEnabled;
    @SerializedName("IsSubscribed")
    @Expose
    private boolean isSubscribed;
    @SerializedName("IsTimewarpEnabled")
    @Expose
    private boolean isTimewarpEnabled;

    private boolean IsDisliked;
    private boolean NeverExpires;
    /**
     * IsPlaybackEnabled and PlaybackDisclaimer are independent fields; setting one never changes
     * the other.
     */
    private boolean IsPlaybackEnabled;
    private boolean IsRecordingProtected;
    private boolean IsRecordingCompleted;
    /**
     * IsSeen is a plain flag and is not derived from LastBookmark.
     */
    private boolean IsSeen;
    /**
     * IsLiked and IsDisliked are separate fields, and nothing here stops both from being true.
     */
    private boolean IsLiked;
    private boolean IsRecordingPlanned;
    private boolean IsWishlisted;
    /**
     * ExpirationDate, PurchasedDate and RenewalDate stay as unparsed text, and NeverExpires is not
     * tied to ExpirationDate here, so callers decide which one wins.
     */
    private String ExpirationDate;
    /**
     * LastBookmark is 0 when never set, so a caller cannot tell an absent bookmark from one at
     * position 0.
     */
    private long LastBookmark;
    private String PlaybackDisclaimer;
    private String PurchasedDate;
    private String RenewalDate;

    public boolean isIsDisliked() {
        return IsDisliked;
    }

    public boolean isNeverExpires() {
        return NeverExpires;
    }

    /**
     * Reads the annotated field bound to the IsTimewarpEnabled key, though it sits among the
     * getters for unannotated fields.
     */
    public boolean isIsTimewarpEnabled() {
        return isTimewarpEnabled;
    }

    public boolean isIsPlaybackEnabled() {
        return IsPlaybackEnabled;
    }

    public boolean isIsRecordingProtected() {
        return IsRecordingProtected;
    }

    public boolean isIsRecordingCompleted() {
        return IsRecordingCompleted;
    }

    public boolean isIsSeen() {
        return IsSeen;
    }

    public boolean isIsLiked() {
        return IsLiked;
    }

    public boolean isIsRecordingPlanned() {
        return IsRecordingPlanned;
    }

    /**
     * @return The disclaimers
     */
    public Disclaimer getDisclaimers() {
        return disclaimers;
    }

    /**
     * @return The isFavourite
     */
    public boolean isIsFavourite() {
        return isFavourite;
    }

    /**
     * @return The isLiveStartOverEnabled
     */
    public boolean isIsLiveStartOverEnabled() {
        return isLiveStartOverEnabled;
    }

    /**
     * @return The isLocked
     */
    public boolean isIsLocked() {
        return isLocked;
    }

    /**
     * @return The isNpvrEnabled
     */
    public boolean isIsNpvrEnabled() {
        return isNpvrEnabled;
    }

    /**
     * @return The isSubscribed
     */
    public boolean isIsSubscribed() {
        return isSubscribed;
    }

    /**
     * @return The IsWishlisted
     */
    public boolean isIsWishlisted() {
        return IsWishlisted;
    }

    /**
     * @return The ExpirationDate
     */
    public String getExpirationDate() {
        return ExpirationDate;
    }

    /**
     * @return The LastBookmark position
     */
    public long getLastBookmark() {
        return LastBookmark;
    }

    /**
     * @return The PlaybackDisclaimer
     */
    public String getPlaybackDisclaimer() {
        return PlaybackDisclaimer;
    }

    /**
     * @return The PurchasedDate
     */
    public String getPurchasedDate() {
        return PurchasedDate;
    }

    public String getRenewalDate() {
        return RenewalDate;
    }

    /**
     * @param disclaimers The Disclaimers
     */
    public void setDisclaimers(Disclaimer disclaimers) {
        this.disclaimers = disclaimers;
    }

    /**
     * @param isFavourite The isFavourite
     */
    public void setIsFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    /**
     * @param isLiveStartOverEnabled The isLiveStartOverEnabled
     */
    public void setIsLiveStartOverEnabled(boolean isLiveStartOverEnabled) {
        this.isLiveStartOverEnabled = isLiveStartOverEnabled;
    }

    /**
     * @param isLocked The isLocked
     */
    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    /**
     * @param isNpvrEnabled The isNpvrEnabled
     */
    public void setIsNpvrEnabled(boolean isNpvrEnabled) {
        this.isNpvrEnabled = isNpvrEnabled;
    }

    /**
     * @param isSubscribed The isSubscribed
     */
    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setIsTimewarpEnabled(boolean isTimewarpEnabled) {
        this.isTimewarpEnabled = isTimewarpEnabled;
    }

    public void setIsDisliked(boolean isDisliked) {
        IsDisliked = isDisliked;
    }

    /**
     * @param ExpirationDate The ExpirationDate
     */
    public void setExpirationDate(String ExpirationDate) {
        this.ExpirationDate = ExpirationDate;
    }

    public void setIsWishlisted(boolean isWishlisted) {
        this.IsWishlisted = isWishlisted;
    }

    public void setIsPlaybackEnabled(boolean isPlaybackEnabled) {
        IsPlaybackEnabled = isPlaybackEnabled;
    }

    public void setNeverExpires(boolean neverExpires) {
        NeverExpires = neverExpires;
    }

    public void setIsRecordingProtected(boolean isRecordingProtected) {
        IsRecordingProtected = isRecordingProtected;
    }

    public void setIsRecordingCompleted(boolean isRecordingCompleted) {
        IsRecordingCompleted = isRecordingCompleted;
    }

    public void setIsSeen(boolean isSeen) {
        IsSeen = isSeen;
    }

    public void setIsLiked(boolean isLiked) {
        IsLiked = isLiked;
    }

    public void setIsRecordingPlanned(boolean isRecordingPlanned) {
        IsRecordingPlanned = isRecordingPlanned;
    }

    /**
     * @param lastBookmark The LastBookmark position
     */
    public void setLastBookmark(long lastBookmark) {
        // Accepts any long, including negative values; no range is enforced.
        this.LastBookmark = lastBookmark;
    }

    /**
     * @param PlaybackDisclaimer The PlaybackDisclaimer
     */
    public void setPlaybackDisclaimer(String PlaybackDisclaimer) {
        this.PlaybackDisclaimer = PlaybackDisclaimer;
    }

    /**
     * @param PurchasedDate The PurchasedDate
     */
    public void setPurchasedDate(String PurchasedDate) {
        this.PurchasedDate = PurchasedDate;
    }

    public void setRenewalDate(String renewalDate) {
        RenewalDate = renewalDate;
    }
}
