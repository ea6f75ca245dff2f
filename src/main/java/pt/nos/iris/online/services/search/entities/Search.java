/*
 * Holds one search response as Gson maps it from JSON: the matched criteria strings, the result
 * items and a total count. It is also what the offline search path fills in by hand. It implements
 * Serializable so it can be passed where Java serialization is used.
 */
package pt.nos.iris.online.services.search.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.services.entities.NodeItem;

public class Search implements Serializable {


    @SerializedName("CriteriaMatch")
    @Expose
    private List<String> CriteriaMatch;
    @SerializedName("Results")
    @Expose
    private List<NodeItem> Results;
    /**
     * Set independently of Results, so it can differ from the list size when the server pages its
     * results.
     */
    @SerializedName("TotalResults")
    @Expose
    private int TotalResults;


    /**
     * Both lists start empty, so a freshly built instance never returns null from the list getters
     * unless a setter or the parsed JSON replaces them.
     */
    public Search() {
        CriteriaMatch = new ArrayList<>();
        Results = new ArrayList<>();

    }

    /**
     * @return The CriteriaMatch
     */
    public List<String> getCriteriaMatch() {
        return CriteriaMatch;
    }

    /**
     * @return The Results
     */
    public List<NodeItem> getResults() {
        return Results;
    }

    /**
     * @return The TotalResults
     */
    public int getTotalResults() {
        return TotalResults;
    }

    /**
     * @param CriteriaMatch The CriteriaMatch
     */
    public void setCriteriaMatch(List<String> CriteriaMatch) {
        this.CriteriaMatch = CriteriaMatch;
    }

    /**
     * @param Results The Results
     */
    public void setResults(List<NodeItem> Results) {
        this.Results = Results;
    }

    /**
     * @param TotalResults The TotalResults
     */
    public void setTotalResults(int TotalResults) {
        this.TotalResults = TotalResults;
    }


}
