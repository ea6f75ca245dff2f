/*
 * Holds one Name and Value text pair, each bound by Gson to the same capitalized JSON key, with
 * plain getters and setters and no checks on either value.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("all")
public class Property implements Serializable {


    /**
     * Both fields are plain text; a missing key leaves its field null after a Gson read.
     */
    @SerializedName("Name")
    @Expose
    private String Name;
    @SerializedName("Value")
    @Expose
    private String Value;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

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
