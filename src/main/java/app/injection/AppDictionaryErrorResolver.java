/*
 * Turns a server error code into a URL for the error's first action, using an app dictionary and
 * two repositories held from construction. getErrorActionUrl looks the code up in the dictionary,
 * and the first action's type picks the result. That result is one of three things: a
 * device-management address built from a bootstrap custom setting and the current access token,
 * the error's own help page URL, or an empty string. The method never returns null, so callers
 * test for an empty string instead.
 */
package app.injection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.enums.AppDictionaryActionType;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryAction;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError;
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryKt;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

public final class AppDictionaryErrorResolver {
    public final BootstrapRepository bootstrapRepository;
    public final AuthDataRepository authDataRepository;

    public AppDictionaryErrorResolver(BootstrapRepository bootstrapRepository, AuthDataRepository authDataRepository) {
        Intrinsics.checkNotNullParameter(bootstrapRepository, "bootstrapRepository");
        Intrinsics.checkNotNullParameter(authDataRepository, "authDataRepository");
        this.bootstrapRepository = bootstrapRepository;
        this.authDataRepository = authDataRepository;
    }

    /**
     * A null dictionary, an unknown code, or an error whose action list is null or empty all
     * return an empty string before either repository is touched.
     */
    public final String getErrorActionUrl(AppDictionary appDictionary, String serverCode) {
        String helpPageUrl;
        Intrinsics.checkNotNullParameter(serverCode, "serverCode");
        AppDictionaryError error = appDictionary != null ? AppDictionaryKt.getError(appDictionary, serverCode) : null;
        List<AppDictionaryAction> actions = error != null ? (List) error.getActions() : null;
        String fallback = "";
        if (actions == null || actions.isEmpty()) {
            return fallback;
        }
        // These checks cannot fail here, because a non-empty action list is only reached through a
        // non-null error, and the list is read again from that error.
        Intrinsics.checkNotNull(error);
        List<AppDictionaryAction> errorActions = error.getActions();
        Intrinsics.checkNotNull(errorActions);
        // Only the first action counts; later actions in the list never change the result.
        AppDictionaryActionType type = ((AppDictionaryAction) errorActions.get(0)).getType();
        if (type == AppDictionaryActionType.NOSID_MANAGE_DEVICES) {
            StringBuilder sb = new StringBuilder();
            // Example: a setting value S and an access token T give S?token=T&redirect_uri=
            // followed by the fixed redirect address.
            sb.append(this.bootstrapRepository.getCustomSettingByName("nos_id_manage_devices_url"));
            sb.append("?token=");
            sb.append(this.authDataRepository.getAuthInterceptorInfo().getAccessToken());
            sb.append("&");
            sb.append("redirect_uri=");
            sb.append("https://streaming.example/inicio");
            helpPageUrl = sb.toString();
        } else if (type == AppDictionaryActionType.OPEN_EXTERNAL_LINK) {
            helpPageUrl = error.getHelpPageUrl();
        } else {
            helpPageUrl = fallback;
        }
        // A null help page URL from an external-link action falls back to the empty string, which
        // keeps the non-null result rule.
        if (helpPageUrl != null) {
            fallback = helpPageUrl;
        }
        return fallback;
    }
}
