/*
 * Looks up URLs in bootstrap custom settings by name, and maps a server error code to a link using
 * the first action that the app dictionary lists for that error. Device-management actions get a
 * setting URL with the current access token and a fixed redirect appended; external-link actions
 * use the error's help page URL.
 */
package pt.nos.core.domain

import javax.inject.Inject

import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getError
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository

class GetUrlsUseCase @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    private val authDataRepository: AuthDataRepository,
) {
    fun getRegisterUrl() = bootstrapRepository.getCustomSettingByName("nos_id_signup_url")

    fun getSettingsUrl(settingName: String) =
        bootstrapRepository.getCustomSettingByName(settingName)

    /**
     * Returns an empty string when the dictionary, the error or its actions are missing, when the
     * first action's type is unhandled, or when the help page URL is null.
     */
    fun getUrlFromAppDictionaryActionType(serverCode: String, appDictionary: AppDictionary?): String {
        val error = appDictionary?.getError(serverCode)
        val actions = error?.actions

        return if (actions.isNullOrEmpty()) {
            ""
        } else when (actions[0].type) {
            AppDictionaryActionType.NOSID_MANAGE_DEVICES ->
                bootstrapRepository.getCustomSettingByName("nos_id_manage_devices_url") +
                        "?token=" +
                        authDataRepository.getAuthInterceptorInfo().accessToken +
                        "&redirect_uri=" + REDIRECT_URL
            AppDictionaryActionType.OPEN_EXTERNAL_LINK -> error?.helpPageUrl
            else -> ""
        } ?: ""
    }

    companion object{
        const val REDIRECT_URL = "https://tv.example/aminhatv"
    }
}
