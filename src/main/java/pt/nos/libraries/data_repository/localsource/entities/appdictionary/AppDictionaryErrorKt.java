/*
 * Extension helpers for an app-dictionary error. They find an action by type, join the message
 * components into text, detect the generic error code, and convert the error into a NosError.
 */
package pt.nos.libraries.data_repository.localsource.entities.appdictionary;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.api.error.NosError;
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType;

public final class AppDictionaryErrorKt {

    /**
     * Returns the first action whose type is the same enum constant as the one given. If the
     * action list is null, or no action matches, the result is null.
     */
    public static final AppDictionaryAction getAction(AppDictionaryError appDictionaryError, AppDictionaryActionType appDictionaryActionType) {
        Intrinsics.checkNotNullParameter(appDictionaryError, "<this>");
        Intrinsics.checkNotNullParameter(appDictionaryActionType, "type");
        List<AppDictionaryAction> actions = appDictionaryError.getActions();
        if (actions != null) {
            for (AppDictionaryAction action : actions) {
                if (action.getType() == appDictionaryActionType) {
                    return action;
                }
            }
        }
        return null;
    }

    /**
     * A null component list gives an empty string. Any component whose text is null adds the four
     * characters null through string concatenation.
     */
    public static final String getMessage(AppDictionaryError appDictionaryError) {
        Intrinsics.checkNotNullParameter(appDictionaryError, "<this>");
        List<AppDictionaryMessageComponent> messageComponents = appDictionaryError.getMessageComponents();
        String message = "";
        if (messageComponents != null) {
            for (AppDictionaryMessageComponent component : messageComponents) {
                String text = component.getText();
                message = message + text;
            }
        }
        return message;
    }

    public static final boolean isGenericMessage(AppDictionaryError appDictionaryError) {
        Intrinsics.checkNotNullParameter(appDictionaryError, "<this>");
        // Compares the code field, not the server code. areEqual is null-safe, so a null code
        // returns false.
        return Intrinsics.areEqual(appDictionaryError.getCode(), "DTV01");
    }

    public static final NosError toNosError(AppDictionaryError appDictionaryError) {
        Intrinsics.checkNotNullParameter(appDictionaryError, "<this>");
        String title = appDictionaryError.getTitle();
        List<AppDictionaryMessageComponent> messageComponents = appDictionaryError.getMessageComponents();
        // The NosError takes the server code, not the code. A null component list gives a null
        // message here, while an empty list gives an empty string; getMessage returns an empty
        // string for both.
        return new NosError(appDictionaryError.getServerCode(), title, messageComponents != null ? AppDictionaryMessageComponentKt.buildErrorString(messageComponents) : null);
    }
}
