/*
 * Describes one household device, which is built in one of two ways. Gson fills it from the device
 * list JSON, while the JSONObject constructor builds it from one discovery entry and fills only
 * the id and the friendly name. getDeviceType classifies the device from its tags: Gson-built
 * devices take their tags from the JSON, while constructor-built ones keep the default tag list.
 */
package pt.nos.iris.online.services.household.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.utils.Miscellaneous;

@SuppressWarnings("unused")
public class HouseholdDevice {

    /**
     * Declared as Object, so Gson stores whatever JSON type arrives, such as a string, a number or
     * a map.
     */
    @Expose
    @SerializedName("ActiveProfileId")
    private Object ActiveProfileId;

    @Expose
    @SerializedName("Brand")
    private String Brand;

    @Expose
    @SerializedName("DeviceFamily")
    private Long DeviceFamily;

    @Expose
    @SerializedName("Model")
    private String Model;

    @Expose
    @SerializedName("ExtraProperties")
    private List<ExtraProperty> ExtraProperties = new ArrayList<>();

    /**
     * Gson finds no no-arg constructor, so it skips field initializers. This "iris" default, and
     * the empty ExtraProperties, apply only to devices built by the JSONObject constructor.
     */
    @Expose
    @SerializedName("Tags")
    private List<String> Tags = new ArrayList<String>() {{
        add("iris");
    }};

    @Expose
    @SerializedName("DeviceId")
    private String DeviceId;

    @Expose
    @SerializedName("FriendlyName")
    private String FriendlyName;

    /**
     * Takes the last slash-separated segment of the stbUrl string as DeviceId, so x/y/z gives z,
     * and so does x/y/z/, because split drops trailing empty strings. A missing stbUrl key leaves
     * both fields null, and an exception in the formatter leaves only FriendlyName null; neither
     * exception escapes.
     */
    public HouseholdDevice(JSONObject jo) {
        try {
            String stbUrl = jo.getString("stbUrl");
            String[] tokens = stbUrl.split("/");
            DeviceId = tokens[tokens.length - 1];
            FriendlyName = Miscellaneous.getFormattedMacAddress(DeviceId);
        } catch (Exception ex) {
        }
    }

    public Object getActiveProfileId() {
        return ActiveProfileId;
    }

    public String getBrand() {
        return Brand;
    }

    public Long getDeviceFamily() {
        return DeviceFamily;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    /**
     * The "nextgen" tag is checked before the "iris" tag, so a device carrying both is NEXTGEN,
     * and matching is exact and case-sensitive. Null or empty tags give UNKNOWN, as does a
     * Gson-built device whose JSON has no Tags.
     */
    public HouseholdDeviceType getDeviceType() {
        if (Tags != null) {
            if (Tags.size() > 0) {
                if (Tags.contains("nextgen")) {
                    return HouseholdDeviceType.NEXTGEN;
                }

                if (Tags.contains("iris")) {
                    return HouseholdDeviceType.IRIS;
                }
            }
        }
        return HouseholdDeviceType.UNKNOWN;
    }

    public List<ExtraProperty> getExtraProperties() {
        return ExtraProperties;
    }

    public String getFriendlyName() {
        return FriendlyName;
    }

    public String getModel() {
        return Model;
    }

    public List<String> getTags() {
        return Tags;
    }

    public void setActiveProfileId(Object value) {
        this.ActiveProfileId = value;
    }

    public void setBrand(String value) {
        this.Brand = value;
    }

    public void setDeviceFamily(Long value) {
        this.DeviceFamily = value;
    }

    public void setDeviceId(String value) {
        this.DeviceId = value;
    }

    public void setExtraProperties(List<ExtraProperty> value) {
        this.ExtraProperties = value;
    }

    public void setFriendlyName(String value) {
        this.FriendlyName = value;
    }

    public void setModel(String value) {
        this.Model = value;
    }

    public void setTags(List<String> tags) {
        Tags = tags;
    }
}
