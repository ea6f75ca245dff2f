/*
 * Gson shape of one pair of Name and Value strings, as held in a HouseholdDevice's ExtraProperties
 * list; both stay null when the JSON omits them.
 */
package pt.nos.iris.online.services.household.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ExtraProperty {

    @Expose
    @SerializedName("Name")
    private String Name;

    @Expose
    @SerializedName("Value")
    private String Value;

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

}
