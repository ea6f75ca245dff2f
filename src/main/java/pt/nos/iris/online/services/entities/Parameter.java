/*
 * Holds one named text value plus an IsProvidedByUser flag, each bound by Gson to the JSON key of
 * the same name; SubmitAction keeps a list of these.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("all")
public class Parameter implements Serializable {


    /**
     * The flag is only carried; nothing here reads it or fills Value, and an absent flag reads as
     * false.
     */
    @SerializedName("IsProvidedByUser")
    @Expose
    private boolean IsProvidedByUser;
    @SerializedName("Name")
    @Expose
    private String Name;
    /**
     * Value is plain text, so numbers or other types must be written as strings by whoever builds
     * the parameter.
     */
    @SerializedName("Value")
    @Expose
    private String Value;

    /**
     * @return The Name
     */
    public String getName() {
        return Name;
    }

    /**
     * @return The Value
     */
    public String getValue() {
        return Value;
    }

    /**
     * @return The IsProvidedByUser
     */
    public boolean isIsProvidedByUser() {
        return IsProvidedByUser;
    }

    /**
     * @param IsProvidedByUser The IsProvidedByUser
     */
    public void setIsProvidedByUser(boolean IsProvidedByUser) {
        this.IsProvidedByUser = IsProvidedByUser;
    }

    /**
     * @param Name The Name
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * @param Value The Value
     */
    public void setValue(String Value) {
        this.Value = Value;
    }
}
