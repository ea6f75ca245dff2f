/*
 * Each entity kind has a from method that writes it as JSON and a to method that reads it back
 * with a TypeToken for the same type. Every call builds a new Gson, so no configuration or state
 * carries from one call to the next. Text a from method writes is the shape its matching to method
 * reads. List types use a TypeToken so their elements come back as the entity class, not as
 * generic maps.
 */
package pt.nos.libraries.data_repository.localsource.converters.catalog;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;


import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionLink;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionProperty;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParameters;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Metadata;

/**
 * Converts catalog action entities to and from JSON text. There are two kinds of method. Those
 * with a null branch map null to null in both directions. Those without one pass the argument to
 * a null check first.
 */
public final class ActionConverters {

    /**
     * The only instance, made when the class loads; the private constructor below blocks any
     * other. Every method is static, so callers do not need to go through it.
     */
    public static final ActionConverters INSTANCE = new ActionConverters();

    private ActionConverters() {}

    /**
     * There is no null branch here. The argument is checked for null before Gson sees it.
     */
    public static final String fromActionJson(Action action) {
        // A null Action throws here with the name "action" before Gson runs, so it is never
        // written as the text "null".
        Intrinsics.checkNotNullParameter(action, "action");

        String json = new Gson().toJson(action);
        // Gson returns non-null text for a non-null object, so this check passes whenever the one
        // above did.
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(action)");
    return json;
}

public static final String fromActionLinkJson(ActionLink actionLink) {
        // For example, fromActionLinkJson(null) gives null and toActionLink(null) gives null back,
        // so an absent link round-trips as null.
        return actionLink != null ? new Gson().toJson(actionLink) : null;
}

/**
 * The list is written as a JSON array, so an empty list gives "[]", which is not null.
 */
public static final String fromActionListJson(List<Action> actionList) {
        return actionList != null ? new Gson().toJson(actionList) : null;
}

public static final String fromActionPropertyJson(ActionProperty actionProperty) {
    Intrinsics.checkNotNullParameter(actionProperty, "actionProperty");

        String json = new Gson().toJson(actionProperty);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(actionProperty)");
    return json;
}

public static final String fromActionPropertyListJson(List<ActionProperty> actionPropertyList) {
        return actionPropertyList != null ? new Gson().toJson(actionPropertyList) : null;
}

public static final String fromActionSubmitJson(ActionSubmit actionSubmit) {
        return actionSubmit != null ? new Gson().toJson(actionSubmit) : null;
}

public static final String fromActionSubmitParametersJson(ActionSubmitParameters actionSubmitParameters) {
    Intrinsics.checkNotNullParameter(actionSubmitParameters, "actionSubmitParameters");

        String json = new Gson().toJson(actionSubmitParameters);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(actionSubmitParameters)");
    return json;
}

public static final String fromActionSubmitParametersListJson(List<ActionSubmitParameters> actionSubmitParametersList) {
        return actionSubmitParametersList != null ? new Gson().toJson(actionSubmitParametersList) : null;
}

public static final String fromMetadata(Metadata data) {
    Intrinsics.checkNotNullParameter(data, "data");

        String json = new Gson().toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(data)");
    return json;
}

public static final Action toAction(String jsonAction) {
    // Only null is rejected. Gson returns null for an empty string, so toAction("") still yields
    // null despite this check.
    Intrinsics.checkNotNullParameter(jsonAction, "jsonAction");
    Type type = new TypeToken<Action>(){}.getType();

        return new Gson().fromJson(jsonAction, type);
}

public static final ActionLink toActionLink(String jsonActionLink) {
    Type type = new TypeToken<ActionLink>(){}.getType();
        return jsonActionLink != null ? (ActionLink) new Gson().fromJson(jsonActionLink, type) : null;
}

public static final List<Action> toActionList(String jsonActionList) {
    // Gson resolves the wildcard to its bound and builds each element as an Action. The cast to
    // List<Action> is unchecked and depends on that.
    Type type = new TypeToken<List<? extends Action>>(){}.getType();
        return jsonActionList != null ? (List<Action>) new Gson().fromJson(jsonActionList, type) : null;
}

public static final ActionProperty toActionProperty(String jsonActionProperty) {
    Intrinsics.checkNotNullParameter(jsonActionProperty, "jsonActionProperty");
    Type type = new TypeToken<ActionProperty>(){}.getType();

        return new Gson().fromJson(jsonActionProperty, type);
}

public static final List<ActionProperty> toActionPropertyList(String json) {
    Type type = new TypeToken<List<? extends ActionProperty>>(){}.getType();
        return json != null ? (List<ActionProperty>) new Gson().fromJson(json, type) : null;
}

public static final ActionSubmit toActionSubmit(String json) {
    Type type = new TypeToken<ActionSubmit>(){}.getType();
        return json != null ? (ActionSubmit) new Gson().fromJson(json, type) : null;
}

public static final ActionSubmitParameters toActionSubmitParameters(String jsonActionSubmitParameters) {
    Intrinsics.checkNotNullParameter(jsonActionSubmitParameters, "jsonActionSubmitParameters");
    Type type = new TypeToken<ActionSubmitParameters>(){}.getType();

        return new Gson().fromJson(jsonActionSubmitParameters, type);
}

public static final List<ActionSubmitParameters> toActionSubmitParametersList(String jsonActionSubmitParametersList) {
    Type type = new TypeToken<List<? extends ActionSubmitParameters>>(){}.getType();
        return jsonActionSubmitParametersList != null ? (List<ActionSubmitParameters>) new Gson().fromJson(jsonActionSubmitParametersList, type) : null;
}

/**
 * A null argument is reported under the parameter name "string".
 */
public static final Metadata toMetadata(String string) {
    Intrinsics.checkNotNullParameter(string, "string");
    Type type = new TypeToken<Metadata>(){}.getType();

        return new Gson().fromJson(string, type);
}
}
