/*
 * Converts app dictionary errors, actions and message components to JSON strings and back, each as
 * a single object or as a list. Every method builds a new default Gson. Each "to" method returns
 * null for null text, and each "from" method returns null for a null value. So a null database
 * column and a null field map to each other. Malformed JSON makes Gson throw rather than return
 * null.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;


import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryAction;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryMessageComponent;

public final class AppDictionaryConverters {
    public static final AppDictionaryConverters INSTANCE = new AppDictionaryConverters();

    private AppDictionaryConverters() {
    }

    /**
     * The TypeToken keeps the element type at runtime, so Gson builds AppDictionaryError objects.
     * Without it, Gson would build generic maps that fail when a caller reads them as
     * AppDictionaryError.
     */
    public static final List<AppDictionaryError> toAppDictionaryErrorList(String json) {
        Type type = new TypeToken<List<? extends AppDictionaryError>>() {
        }.getType();
        if (json != null) {
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Writes the list as a JSON array, the form toAppDictionaryErrorList reads back.
     */
    public static final String fromAppDictionaryErrorJson(List<AppDictionaryError> list) {
        if (list != null) {
            // Writing uses a fresh default Gson on each call, while reading goes through
            // a new Gson().fromJson.
            return new Gson().toJson(list);
        }
        return null;
    }

    /**
     * For a non-generic class, the TypeToken amounts to passing the class itself. The null check
     * is what decides the result for a missing value.
     */
    public static final AppDictionaryError toAppDictionaryError(String json) {
        Type type = new TypeToken<AppDictionaryError>() {
        }.getType();
        if (json != null) {
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Overloads the list method of the same name. Java picks between them by the argument's static
     * type, so a List always goes to the list version.
     */
    public static final String fromAppDictionaryErrorJson(AppDictionaryError appDictionaryError) {
        if (appDictionaryError != null) {
            return new Gson().toJson(appDictionaryError);
        }
        return null;
    }

    /**
     * Same pattern as the error list: the wildcard TypeToken makes Gson build AppDictionaryAction
     * elements.
     */
    public static final List<AppDictionaryAction> toAppDictionaryActionList(String json) {
        Type type = new TypeToken<List<? extends AppDictionaryAction>>() {
        }.getType();
        if (json != null) {
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Writes the list as a JSON array for toAppDictionaryActionList to read back.
     */
    public static final String fromAppDictionaryAction(List<AppDictionaryAction> list) {
        if (list != null) {
            return new Gson().toJson(list);
        }
        return null;
    }

    /**
     * Parses one action, or returns null when the text is null.
     */
    public static final AppDictionaryAction toAppDictionaryAction(String json) {
        Type type = new TypeToken<AppDictionaryAction>() {
        }.getType();
        if (json != null) {
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Writes one action. It is the inverse of toAppDictionaryAction.
     */
    public static final String fromAppDictionaryActionJson(AppDictionaryAction appDictionaryAction) {
        if (appDictionaryAction != null) {
            return new Gson().toJson(appDictionaryAction);
        }
        return null;
    }

    /**
     * The TypeToken makes Gson build AppDictionaryMessageComponent elements rather than maps.
     */
    public static final List<AppDictionaryMessageComponent> toAppDictionaryMessageComponentList(String json) {
        Type type = new TypeToken<List<? extends AppDictionaryMessageComponent>>() {
        }.getType();
        if (json != null) {
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Writes the list as a JSON array for toAppDictionaryMessageComponentList.
     */
    public static final String fromAppDictionaryMessageComponentListJson(List<AppDictionaryMessageComponent> list) {
        if (list != null) {
            return new Gson().toJson(list);
        }
        return null;
    }

    /**
     * Parses one message component, or returns null for null text.
     */
    public static final AppDictionaryMessageComponent toAppDictionaryMessageComponent(String json) {
        Type type = new TypeToken<AppDictionaryMessageComponent>() {
        }.getType();
        if (json != null) {
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Writes one message component. It is the inverse of toAppDictionaryMessageComponent.
     */
    public static final String fromAppDictionaryMessageComponentJson(AppDictionaryMessageComponent appDictionaryMessageComponent) {
        if (appDictionaryMessageComponent != null) {
            return new Gson().toJson(appDictionaryMessageComponent);
        }
        return null;
    }

}
