/*
 * Builds the JSON body of a remote push: a category plus a list of actions, each made of a type
 * and a Value payload.
 */
package pt.nos.iris.online.services.household.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Push {

    /**
     * Creates a push with category remote that holds one ChangeChannel action, whose value carries
     * the given channel id exactly as passed, including null.
     */
    public static Push newChangeChannelInstance(String channelId) {
        Push push = new Push();
        push.setCategory("remote");
        if (push.getActions() == null)
            push.setActions(new ArrayList<>());
        Action action = new Action();
        action.setType("ChangeChannel");
        Value value = new Value();
        value.setChannelid(channelId);
        action.setValue(value);
        push.getActions().add(action);
        return push;
    }
    @Expose
    @SerializedName("Category")
    private String Category;

    @Expose
    @SerializedName("Actions")
    private List<Action> Actions = new ArrayList<>();

    public List<Action> getActions() {
        return Actions;
    }

    public String getCategory() {
        return Category;
    }

    public void setActions(List<Action> value) {
        this.Actions = value;
    }

    public void setCategory(String value) {
        this.Category = value;
    }

}
