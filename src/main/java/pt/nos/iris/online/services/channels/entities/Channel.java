/*
 * Holds one channel as returned by the channels endpoint. Gson fills each field from the JSON key
 * named in its @SerializedName, and the class implements Serializable. Apart from plain getters
 * and setters, it offers hasValidImageByIndex, which checks that an image slot holds a usable URL
 * before callers read it.
 */
package pt.nos.iris.online.services.channels.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.services.entities.PersonalSettings;

public class Channel implements Serializable {

    @SerializedName("ChannelId")
    @Expose
    private String ChannelId;

    @SerializedName("DVBParameters")
    @Expose
    private List<DVBParameters> DVBParameters = new ArrayList<DVBParameters>();

    @SerializedName("Description")
    @Expose
    private String Description;

    /**
     * Untyped fields receive whatever Gson builds for an arbitrary JSON value, such as a map, a
     * list, a string or a number.
     */
    @SerializedName("FlashForwardEvents")
    @Expose
    private Object FlashForwardEvents;

    @SerializedName("Images")
    @Expose
    private List<Image> Images = new ArrayList<Image>();

    /**
     * Primitive fields stay false or 0 when the key is absent, so absence cannot be told apart
     * from a real false or 0.
     */
    @SerializedName("IsOnline")
    @Expose
    private boolean IsOnline;

    @SerializedName("Name")
    @Expose
    private String Name;

    @SerializedName("PPVEvents")
    @Expose
    private Object PPVEvents;

    @SerializedName("PersonalSettings")
    @Expose
    private PersonalSettings PersonalSettings;

    @SerializedName("Position")
    @Expose
    private int Position;

    @SerializedName("PreviewAssetId")
    @Expose
    private String PreviewAssetId;
    @SerializedName("QualityVersion")
    @Expose
    private int QualityVersion;

    @Expose
    private String AssetId;

    @SerializedName("Rating")
    @Expose
    private int Rating;
    @SerializedName("RatingDisplay")
    @Expose
    private String RatingDisplay;
    @SerializedName("ScheduledRecordingEvents")
    @Expose
    private List<Object> ScheduledRecordingEvents;
    @SerializedName("ServiceId")
    @Expose
    private String ServiceId;

    public String getAssetId() {
        return AssetId;
    }

    public String getChannelId() {
        return ChannelId;
    }

    public List<DVBParameters> getDVBParameters() {
        return DVBParameters;
    }

    public String getDescription() {
        return Description;
    }

    public Object getFlashForwardEvents() {
        return FlashForwardEvents;
    }

    public List<Image> getImages() {
        return Images;
    }

    public boolean getIsOnline() {
        return IsOnline;
    }

    public String getName() {
        return Name;
    }

    public Object getPPVEvents() {
        return PPVEvents;
    }

    public PersonalSettings getPersonalSettings() {
        return PersonalSettings;
    }

    public int getPosition() {
        return Position;
    }

    /**
     * The String field is returned typed as Object, so callers must cast it to use it as text.
     */
    public Object getPreviewAssetId() {
        return PreviewAssetId;
    }

    public int getQualityVersion() {
        return QualityVersion;
    }

    public int getRating() {
        return Rating;
    }

    public String getRatingDisplay() {
        return RatingDisplay;
    }

    public List<Object> getScheduledRecordingEvents() {
        return ScheduledRecordingEvents;
    }

    public String getServiceId() {
        return ServiceId;
    }

    /**
     * The result is true only when the list exists, the index is below its size, and the element
     * and its URL are non-null with a non-empty URL. For example, with two images, index 2 gives
     * false at the size check. The index must be non-negative, because a negative index passes the
     * size check and get then throws.
     */
    public boolean hasValidImageByIndex(int index) {
        return (getImages() != null && getImages().size() > 0 && getImages().size() > index && getImages().get(index) != null && getImages().get(index).getUrl() != null && !getImages().get(index).getUrl().isEmpty());
    }

    public void setAssetId(String assetId) {
        AssetId = assetId;
    }

    public void setChannelId(String channelId) {
        ChannelId = channelId;
    }

    public void setDVBParameters(List<DVBParameters> DVBParameters) {
        this.DVBParameters = DVBParameters;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFlashForwardEvents(Object flashForwardEvents) {
        FlashForwardEvents = flashForwardEvents;
    }

    public void setImages(List<Image> images) {
        Images = images;
    }

    public void setIsOnline(boolean isOnline) {
        IsOnline = isOnline;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPPVEvents(Object PPVEvents) {
        this.PPVEvents = PPVEvents;
    }

    public void setPersonalSettings(PersonalSettings personalSettings) {
        PersonalSettings = personalSettings;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public void setPreviewAssetId(String previewAssetId) {
        PreviewAssetId = previewAssetId;
    }

    public void setQualityVersion(int qualityVersion) {
        QualityVersion = qualityVersion;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public void setRatingDisplay(String ratingDisplay) {
        RatingDisplay = ratingDisplay;
    }

    public void setScheduledRecordingEvents(List<Object> scheduledRecordingEvents) {
        ScheduledRecordingEvents = scheduledRecordingEvents;
    }

    public void setServiceId(String serviceId) {
        ServiceId = serviceId;
    }
}
