/*
 * Wraps a TransitionError that Gson reads from the JSON key Error, so a body shaped as an object
 * with one Error member maps onto this class; after such a read the getter returns null when that
 * key is absent.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("all")
public class NosError implements Serializable {

    @SerializedName("Error")
    @Expose
    private TransitionError transitionError;


    /**
     * @return The transitionError
     */
    public TransitionError getTransitionError() {
        return transitionError;
    }

    /**
     * @param transitionError The Error
     */
    public void setTransitionError(TransitionError transitionError) {
        this.transitionError = transitionError;
    }

}
