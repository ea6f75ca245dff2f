/*
 * Pairs a Path string with a list of Parameter entries, bound by Gson to the JSON keys Path and
 * Parameters.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("all")
public class SubmitAction implements Serializable {


    @SerializedName("Parameters")
    @Expose
    private ArrayList<Parameter> Parameters;
    @SerializedName("Path")
    @Expose
    private String Path;

    /**
     * Starting with an empty list lets callers add parameters right away. A Gson read runs this
     * constructor, so the list stays empty when the Parameters key is absent. setParameters can
     * still replace it with null.
     */
    public SubmitAction() {
        this.Parameters = new ArrayList<Parameter>();
    }

    /**
     * @return The Parameters
     */
    public ArrayList<Parameter> getParameters() {
        return Parameters;
    }

    /**
     * @return The Path
     */
    public String getPath() {
        return Path;
    }

    /**
     * @param Parameters The Parameters
     */
    public void setParameters(ArrayList<Parameter> Parameters) {
        this.Parameters = Parameters;
    }

    /**
     * @param Path The Path
     */
    public void setPath(String Path) {
        this.Path = Path;
    }
}
