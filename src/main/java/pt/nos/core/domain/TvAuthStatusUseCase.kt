/*
 * Runs the Android TV start-up sign-in sequence as a chain of suspend steps. Each step returns a
 * TvAuthStatus that either ends the chain with a result for the caller or hands off to the next
 * step. The order is: prepare the local miscellaneous record, clear the bootstrap, configure the
 * login manager from bootstrap auth info, check authorization, then terms, subscription, Das
 * device sign-in, profile selection and What's New. Every continueWith step is public, so a caller
 * can re-enter the chain at that step. updateProfile writes lastTimeProfileSelection in
 * miscellaneousRepository, and shouldShowSelectionProfileScreen reads it back to decide whether to
 * ask for a profile again.
 */
package pt.nos.core.domain

import android.app.Activity
import android.os.Build
import android.util.Log
import auth.callbacks.AuthErrorInfo
import com.dorsafen.das.sdk.AuthenticationData
import com.dorsafen.das.sdk.Das
import com.dorsafen.das.sdk.DasClientException
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_utils.getDeviceSubType
import pt.nos.libraries.commons_utils.getUserAgent
import pt.nos.libraries.commons_utils.parseDorsafenChallenge
import pt.nos.libraries.data_repository.api.dto.catalog.ActionSubmitResponse
import pt.nos.libraries.data_repository.api.dto.devicemanagement.DeviceManagementInfoRequestDto
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.domain.models.ActionSubmitLocalResponse
import pt.nos.libraries.data_repository.domain.models.BootstrapAuthInfoWithClientId
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.localsource.entities.DeviceFtuSettings
import pt.nos.libraries.data_repository.localsource.entities.Miscellaneous
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.toDto
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.localsource.entities.profile.toCurrentProfile
import pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionInfo
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository
import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.managers.NOSAuthErrorManager
import retrofit2.Retrofit

/**
 * Holds the injected repositories and managers that every step reads. retrofit, bootstrapConfig,
 * deviceManager and analyticsManager are declared var, while the rest are val.
 */
class TvAuthStatusUseCase @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
    private val whatsNewRepository: WhatsNewRepository,
    private val authDataRepository: AuthDataRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val catalogRepository: CatalogRepository,
    private val actionRepository: ActionRepository,
    private val loginManager: LoginManager,
    private val activity: Activity,
    private var retrofit: Retrofit,
    private var bootstrapConfig: BootstrapConfig,
    private var deviceManager: DeviceManager,
    private var analyticsManager: AnalyticsManager,
    private val deviceManagementRepository: DeviceManagementRepository,
) {
    /**
     * Every outcome of any public method here is one of these cases. Failure cases carry the
     * repository's NosError, which is null when the repository returned neither Success nor Error,
     * or they carry the caught exception.
     */
    sealed class TvAuthStatus {
        object Loading : TvAuthStatus()
        object CheckAuthorizationSuccess : TvAuthStatus()
        data class CheckAuthorizationFailed(
            val errorType: NOSAuthErrorManager.NOSAuthErrorType?,
            val errorModel: AuthErrorInfo?,
        ): TvAuthStatus()
        object SingleProfileWithPinReturned: TvAuthStatus()
        object SingleProfileWithoutPinReturned: TvAuthStatus()
        object MultipleProfileReturned: TvAuthStatus()

        object ProfilesNotAvailable: TvAuthStatus()
        object TermsAndConditionsAccepted : TvAuthStatus()
        data class TermsAndConditionsNotAccepted(val deviceFtuSettings: DeviceFtuSettings) : TvAuthStatus()
        data class GetTermsAndConditionsFailed(val nosError: NosError?) : TvAuthStatus()
        data class AccessNotAllowed(val subscriptionInfo: SubscriptionInfo) : TvAuthStatus()
        data class SubscriptionInfoFailed(val nosError: NosError?) : TvAuthStatus()
        data class SubscriptionInfoReceived(val subscriptionInfo: SubscriptionInfo) : TvAuthStatus()
        data class SubscriptionInfoByLinkReceived(val subscriptionInfo: SubscriptionInfo) : TvAuthStatus()
        data class SignInDeviceError(val nosError: NosError) : TvAuthStatus()
        data class SignInDeviceDasClientException(val dasClientException: DasClientException) : TvAuthStatus()
        data class SignInDeviceGenericException(val exception: Exception) : TvAuthStatus()
        data class GetProfilesFailed(val nosError: NosError?) : TvAuthStatus()
        data class SubscriptionInfoByLinkFailed(val nosError: NosError?) : TvAuthStatus()
        data class ShowSubmitActionSuccessMessage(val submitMessage: ActionSubmitResponse?) : TvAuthStatus()
        data class SubmitActionFailed(val nosError: NosError?) : TvAuthStatus()
        data class WhatsNewNotRead(val whatsNew: WhatsNew) : TvAuthStatus()
        object WhatsNewRead : TvAuthStatus()
        data class GetWhatsNewFailed(val nosError: NosError?) : TvAuthStatus()
        data class AuthSetupFailed(val nosError: NosError?, val exception: Exception?) : TvAuthStatus()
    }

    /**
     * Order matters here. validateMiscellaneous runs first so a miscellaneous record exists before
     * profile timing is read later. setupNOSAuth must succeed before checkAuthorizationWithTimeout
     * is called, because a non-null status from setup returns at once.
     */
    suspend fun getAuthStatusForTv(): TvAuthStatus {
        validateMiscellaneous()
        bootstrapRepository.cleanBootstrap()
        val authSeupError = setupNOSAuth()
        if(authSeupError != null) return authSeupError

        // Only a LoginResult.Error stops the chain here. Any other LoginResult moves on to the
        // terms check.
        val checkAuthorizationResult = loginManager.checkAuthorizationWithTimeout()

        if(checkAuthorizationResult is LoginResult.Error) {
            return TvAuthStatus.CheckAuthorizationFailed(
                checkAuthorizationResult.errorType,
                checkAuthorizationResult.errorModel,
            )
        }

        return continueWithTermsAndConditionsSubscriptionInfoDeviceSignInGetProfilesWhatsNew()
    }

    /**
     * Returns null when the login manager was configured and a failure status otherwise, so
     * callers treat null as success. Only RepoResult.Saved counts as usable auth info.
     * RepoResult.Success or any other subtype falls to the last branch and fails with a fresh
     * NosError and no exception.
     */
    suspend fun setupNOSAuth(): TvAuthStatus? {
        val authInfoResult = bootstrapRepository.getAuthInfoWithResult()
        if(authInfoResult is RepoResult.Saved) {
            retrofit = retrofit.newBuilder().baseUrl("https://wwww.google.pt/").build()

            // The model is null when any of its ten required fields is missing. In that case setup
            // fails before setupTV is called.
            val authModel = getTvAuthStatusAuthModel(authInfoResult.data as BootstrapAuthInfoWithClientId)
                ?: return TvAuthStatus.AuthSetupFailed(
                    nosError = NosError(),
                    exception = null
                )

            // The client secrets and the grant type come from the injected bootstrapConfig, not
            // from the fetched bootstrap auth info.
            val appClientSecret = bootstrapConfig.authnClientSecret
            val authzClientSecret = bootstrapConfig.authzClientSecret
            val prodGrantType = bootstrapConfig.authzGrantType
            // A null device id is passed to setupTV as an empty string through orEmpty.
            val deviceId = deviceManager.getDeviceId(null)

            // setupTV takes its arguments by position, so this order has to match its parameter
            // list exactly. The false flag and the current IP URL come after the authorization
            // values.
            loginManager.setupTV(
                authModel.authNclientId,
                appClientSecret,
                authModel.authNscopeOpenidProfileCustomerInfoOfflineAccess,
                authModel.authNauthorizeUrl,
                authModel.authNtokenUrl,
                authModel.authNtokenUrl,
                authModel.authNlogoutUrl,
                authModel.authNgenerateCodeUrl,
                authModel.appClientId,
                authzClientSecret,
                prodGrantType,
                authModel.authZscopeOpenidProfileCustomerInfoOfflineAccess,
                authModel.authZtokenUrl,
                authModel.authZlogoutUrl,
                false,
                bootstrapRepository.getCurrentIpUrl(),
                deviceId.orEmpty(),
                activity,
            )

            return null
        } else if(authInfoResult is RepoResult.Error) {
            // A repository error passes both its NosError and its exception through to the caller.
            return TvAuthStatus.AuthSetupFailed(
                nosError = authInfoResult.noserror,
                exception = authInfoResult.exception
            )
        } else {
            return TvAuthStatus.AuthSetupFailed(
                nosError = NosError(),
                exception = null
            )
        }
    }

    /**
     * Stops with TermsAndConditionsNotAccepted, which carries the settings, only when the fetch
     * succeeds and termsAccepted is false. Accepted terms fall through to the subscription step.
     * An Error or any other RepoResult ends the chain with GetTermsAndConditionsFailed.
     */
    suspend fun continueWithTermsAndConditionsSubscriptionInfoDeviceSignInGetProfilesWhatsNew(): TvAuthStatus {
        val termsAndConditionsResult = settingsRepository.getTermsAndConditions()

        if(termsAndConditionsResult is RepoResult.Success) {
            val ftuSettings = (termsAndConditionsResult.data as DeviceFtuSettings)
            if(!ftuSettings.termsAccepted) {
                return TvAuthStatus.TermsAndConditionsNotAccepted(ftuSettings)
            }
        } else if(termsAndConditionsResult is RepoResult.Error) {
            return TvAuthStatus.GetTermsAndConditionsFailed(termsAndConditionsResult.noserror)
        } else {
            return TvAuthStatus.GetTermsAndConditionsFailed(null)
        }

        return continueSubscriptionInfoDeviceSignInGetProfilesWhatsNew()
    }

    suspend fun continueSubscriptionInfoDeviceSignInGetProfilesWhatsNew(): TvAuthStatus {
        // The subscription check runs only when this custom setting exists. If the setting is
        // absent, the step is skipped entirely and control goes straight to device sign-in.
        val subscriptionId = bootstrapRepository.getCustomSettingByName("nostvpremium_subscription_id")
        if (subscriptionId != null) {
            val subscriptionResult = subscriptionRepository.getSubscriptionInfoById(subscriptionId)

            if (subscriptionResult is RepoResult.Success) {
                val subscriptionResultData = subscriptionResult.data as SubscriptionInfo
                val personalSettings = subscriptionResultData.personalSettings
                // Access is refused only when personalSettings is present and accessAllowed is
                // false. A subscription with null personalSettings is treated as allowed.
                if(personalSettings != null && !personalSettings.accessAllowed) {
                    return TvAuthStatus.AccessNotAllowed(subscriptionResultData)
                }
                Log.d("jdoe", "getSubscriptionInfoById Success")
            } else if(subscriptionResult is RepoResult.Error) {
                return TvAuthStatus.SubscriptionInfoFailed(subscriptionResult.noserror)
            } else {
                // A result that is neither Success nor Error is only logged, and the chain still
                // continues to device sign-in.
                Log.d("jdoe", "getSubscriptionInfoById not Success")
            }
        }

        return continueWithDeviceSignInGetProfilesWhatsNew()
    }

    suspend fun continueWithDeviceSignInGetProfilesWhatsNew(): TvAuthStatus {
        // toBoolean is true only for the text "true", ignoring case. A missing setting or any
        // other value takes the else branch, which clears the stored device-management state
        // instead of signing in.
        if (bootstrapRepository.getCustomSettingByName("device_registration_enabled")?.toBoolean() == true) {
            try {
                val dasApi = Das.instance()
                val authData: AuthenticationData = dasApi.authenticationData
                // The Das authentication data is persisted, with id 0L, before the network
                // sign-in. A failed or thrown sign-in therefore still leaves this data saved.
                deviceManagementRepository.saveAuthenticationData(
                    pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData(
                        0L,
                        authData.authSession,
                        authData.dasMessage,
                        authData.dasScheme,
                    )
                )
                Log.d("bjones", "dasMessage -> " + authData.dasMessage)

                // The request carries the Das scheme as-is and the Das message after
                // parseDorsafenChallenge has processed it.
                val deviceDto =
                    DeviceManagementInfoRequestDto(
                        authData.dasScheme,
                        authData.dasMessage.parseDorsafenChallenge(),
                    )
                // Joins brand and model with one space. For example, brand "brandA" and model
                // "model1" give "brandA model1", which is used both as a sign-in argument and as
                // the user-agent device name.
                val deviceBrandModel = Build.BRAND + " " + Build.MODEL
                val deviceSubType = getDeviceSubType(context = activity.applicationContext)
                val userAgent = getUserAgent(
                    context = activity.applicationContext,
                    applicationName = "NOSTV",
                    deviceName = deviceBrandModel
                )

                // The arguments go by position: the request DTO, the fixed platform "androidtv",
                // the device subtype, the brand, the model, the combined name and the user agent.
                val authenticationResult =
                    deviceManagementRepository.signInDevice(
                        deviceDto,
                        "androidtv",
                        deviceSubType,
                        Build.BRAND,
                        Build.MODEL,
                        deviceBrandModel,
                        userAgent,
                    )
                if (authenticationResult is RepoResult.Success) {
                    Log.d("bjones", "inside RepoResult.Success")
                    val dasEncryptedKey =
                        (authenticationResult.data as DeviceManagementInfoResponse).dasEncryptedKey
                    // A successful response without an encrypted key skips the import and still
                    // continues to profiles.
                    if (dasEncryptedKey != null) {
                        Log.d("asmith", "new dasEncryptedKey received")
                        Log.d("asmith", "new authSession -> " + authData.authSession)
                        // The key is imported against the authSession from the same authData read
                        // at the top, so it is tied to the session that was sent to the server.
                        dasApi.importKeys(authData.authSession, dasEncryptedKey)
                    }
                } else if (authenticationResult is RepoResult.Saved) {
                    Log.d("bjones", "inside RepoResult.Saved")
                } else if (authenticationResult is RepoResult.Error) {
                    Log.d("bjones", "inside RepoResult.Error")
                    return TvAuthStatus.SignInDeviceError(authenticationResult.noserror)
                }
            } catch (dasException: DasClientException) {
                Log.d("bjones", "inside DasClientException")
                return TvAuthStatus.SignInDeviceDasClientException(dasException)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.d("bjones", "inside Exception")
                return TvAuthStatus.SignInDeviceGenericException(e)
            }
        } else {
            // When registration is disabled, both the device-management record and the saved
            // authentication data are cleared before the chain continues.
            deviceManagementRepository.clearDeviceManagement()
            deviceManagementRepository.clearAuthenticationData()
        }

        return continueWithGetProfilesWhatsNew()
    }

    suspend fun continueWithGetProfilesWhatsNew(): TvAuthStatus {
        // Profiles are fetched from the remote source before the timeout check. When no selection
        // is needed, this result is not used.
        val getAllProfilesResult = profileRepository.getAllProfilesRemote()

        val shouldAskUserForProfileSelection = this.shouldShowSelectionProfileScreen()

        // When no selection is due, profiles are skipped and the chain goes directly to What's
        // New.
        if(shouldAskUserForProfileSelection) {
            if(getAllProfilesResult is RepoResult.Success) {
                val allProfilesReceived = getAllProfilesResult.data as List<Profile>
                // With an empty list, ProfilesNotAvailable is returned. With one profile that has
                // a PIN, the caller must ask for it. With one profile without a PIN, it is applied
                // here and the chain continues. With more than one, the caller must let the user
                // choose.
                if(allProfilesReceived.isEmpty()) {
                    return TvAuthStatus.ProfilesNotAvailable
                } else if(allProfilesReceived.size == 1) {
                    val firstProfile = allProfilesReceived.first()
                    if(!firstProfile.pin.isNullOrEmpty()) {
                        return TvAuthStatus.SingleProfileWithPinReturned
                    } else {
                        updateProfile(firstProfile)
                    }
                } else if(allProfilesReceived.size > 1) {
                    return TvAuthStatus.MultipleProfileReturned
                } else {
                    return TvAuthStatus.GetProfilesFailed(null)
                }
            } else if(getAllProfilesResult is RepoResult.Error) {
                return TvAuthStatus.GetProfilesFailed(getAllProfilesResult.noserror)
            } else {
                return TvAuthStatus.GetProfilesFailed(null)
            }
        }

        return continueWithWhatsNew()
    }

    /**
     * The final step of the chain. It asks the repository for What's New using the activity and
     * the app version code as text.
     */
    suspend fun continueWithWhatsNew(): TvAuthStatus {
        val whatsNewResult = whatsNewRepository.getWhatsNew(
            activity,
            bootstrapConfig.versionCode.toString()
        )

        return if(whatsNewResult is RepoResult.Success) {
            val whatsNewResultData = whatsNewResult.data as WhatsNew
            // Only an explicit false gives WhatsNewNotRead. Any other value counts as read.
            if(whatsNewResultData.releaseNotesRead == false) {
                TvAuthStatus.WhatsNewNotRead(whatsNewResultData)
            } else {
                TvAuthStatus.WhatsNewRead
            }
        } else if(whatsNewResult is RepoResult.Error) {
            TvAuthStatus.GetWhatsNewFailed(whatsNewResult.noserror)
        } else {
            TvAuthStatus.GetWhatsNewFailed(null)
        }
    }

    /**
     * Applies a profile the caller chose, for example after MultipleProfileReturned or a PIN
     * entry. It then either runs the What's New step or, when validateWhatsNew is false, returns
     * WhatsNewRead without calling the repository.
     */
    suspend fun continueWithProfile(
        profile: Profile,
        validateWhatsNew: Boolean = true
    ): TvAuthStatus {
        updateProfile(profile)

        return if (validateWhatsNew) continueWithWhatsNew() else TvAuthStatus.WhatsNewRead
    }

    /**
     * A standalone lookup that does not continue the chain. Success maps to
     * SubscriptionInfoReceived with the fetched info. An Error or any other result maps to
     * SubscriptionInfoByLinkFailed, with a null NosError for the latter.
     */
    suspend fun getSubscriptionInfoByLink(url: String): TvAuthStatus {
        val subscriptionResult: RepoResult<*> = subscriptionRepository.getSubscriptionInfoByLink(url)

        return if(subscriptionResult is RepoResult.Success) {
            Log.d(
                "jdoe",
                "getSubscriptionInfoByLink Success"
            )
            TvAuthStatus.SubscriptionInfoReceived(subscriptionResult.data as SubscriptionInfo)
        } else if(subscriptionResult is RepoResult.Error) {
            Log.d(
                "jdoe",
                "getSubscriptionInfoByLink Error"
            )
            TvAuthStatus.SubscriptionInfoByLinkFailed(subscriptionResult.noserror)
        } else {
            Log.d(
                "jdoe",
                "getSubscriptionInfoByLink not Success"
            )
            TvAuthStatus.SubscriptionInfoByLinkFailed(null)
        }
    }

    /**
     * Returns true when no selection time is stored or the timeout since the last selection has
     * passed. For example, with a setting of "600" the timeout is 600000 ms; with the last
     * selection at T, a check at T+300000 returns false and a check at T+600001 returns true.
     */
    private fun shouldShowSelectionProfileScreen() : Boolean {
        val currentTimeStamp = Date().time
        val lastTimeProfileSelection = miscellaneousRepository.lastTimeProfileSelection
        Log.d("asmith", "shouldShowSelectionProfileScreen $lastTimeProfileSelection")
        // timeout setting is in seconds
        val timeOutToAskUserForProfileSelection =
            bootstrapRepository.getCustomSettingByName("profile_selection_timeout")?.toLong()?.times(1000) ?: 0L
        // A missing setting gives a timeout of 0, so selection is asked again at any time after
        // the last one. The 0L stored by validateMiscellaneous makes the first run compare against
        // 0 plus the timeout.
        return lastTimeProfileSelection == null || currentTimeStamp > (lastTimeProfileSelection + timeOutToAskUserForProfileSelection)
    }

    /**
     * Makes a profile current: it updates analytics and the active account profile, clears cached
     * catalog items, stores the profile and records when the selection happened.
     */
    private fun updateProfile(profile: Profile) {
        Log.d("asmith", "Selected profile: ${profile.nickname}")
        // Analytics and the active-profile switch run only when the profile has an id. A profile
        // without an id is still stored as current.
        profile.profileId?.let { profileId ->
            analyticsManager.setUserProfileId(profileId)
            authDataRepository.activeOtherProfileInSameAccount(profileId)
        }

        val timeStamp = Date().time

        // Catalog node items are deleted before the current profile changes, so no items cached
        // for the previous profile stay behind.
        catalogRepository.deleteAllNodeItems()
        profileRepository.updateCurrentProfile(profile.toCurrentProfile())
        // This timestamp is what shouldShowSelectionProfileScreen compares against, so the profile
        // screen is not asked for again within the timeout.
        miscellaneousRepository.lastTimeProfileSelection = timeStamp
    }

    /**
     * Ensures a miscellaneous record exists. An existing record gets isFirstTimeOpenStore set to
     * true. A missing one is created with the store-menu flag true and lastTimeProfileSelection
     * 0L. Either way, the flag is true after every call.
     */
    private fun validateMiscellaneous() {
        val miscellaneous = miscellaneousRepository.miscellaneous
        if (miscellaneous != null) {
            Log.d("jdoe", "token check inside miscellaneous not null")
            miscellaneousRepository.isFirstTimeOpenStore = true
        } else {
            Log.d("jdoe", "token check miscellaneous is null")
            miscellaneousRepository.createMiscellaneous(
                Miscellaneous(firstTimeOpenStoreMenu = true, lastTimeProfileSelection = 0L)
            )
        }
    }

    /**
     * Repeats only the Das device sign-in from the chain, as a standalone call. It returns
     * TermsAndConditionsAccepted both after a sign-in that did not fail and when registration is
     * disabled. Unlike the chain step, it clears nothing when disabled and does not go on to
     * profiles.
     */
    suspend fun redoAuthenticationData(): TvAuthStatus {
        val shouldDoAuthenticationData = (bootstrapRepository.getCustomSettingByName(
            "device_registration_enabled"
        )?.toBoolean() == true)
        // The same "true" check as the chain step. When it is false, no sign-in happens.
        if (shouldDoAuthenticationData) {
            try {
                val dasApi = Das.instance()
                val authData: AuthenticationData = dasApi.authenticationData
                deviceManagementRepository.saveAuthenticationData(
                    pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData(
                        0L,
                        authData.authSession,
                        authData.dasMessage,
                        authData.dasScheme,
                    )
                )
                Log.d("bjones", "dasMessage -> " + authData.dasMessage)
                val deviceDto =
                    DeviceManagementInfoRequestDto(
                        authData.dasScheme,
                        authData.dasMessage.parseDorsafenChallenge(),
                    )
                val deviceBrandModel = Build.BRAND + " " + Build.MODEL
                val deviceSubType = getDeviceSubType(context = activity.applicationContext)
                val userAgent = getUserAgent(
                    context = activity.applicationContext,
                    applicationName = "NOSTV",
                    deviceName = deviceBrandModel
                )
                val authenticationResult =
                    deviceManagementRepository.signInDevice(
                        deviceDto,
                        "androidtv",
                        deviceSubType,
                        Build.BRAND,
                        Build.MODEL,
                        deviceBrandModel,
                        userAgent
                    )
                if (authenticationResult is RepoResult.Success) {
                    Log.d("bjones", "inside RepoResult.Success")
                    val dasEncryptedKey =
                        (authenticationResult.data as DeviceManagementInfoResponse).dasEncryptedKey
                    if (dasEncryptedKey != null) {
                        Log.d("asmith", "new dasEncryptedKey received")
                        Log.d("asmith", "new authSession -> " + authData.authSession)
                        // As in the chain step, the key is imported under the authSession from
                        // this call's authData, and only when the key is non-null.
                        dasApi.importKeys(authData.authSession, dasEncryptedKey)
                    }
                } else if (authenticationResult is RepoResult.Saved) {
                    Log.d("bjones", "inside RepoResult.Saved")
                } else if (authenticationResult is RepoResult.Error) {
                    Log.d("bjones", "inside RepoResult.Error 2")
                    return TvAuthStatus.SignInDeviceError(authenticationResult.noserror)
                }
            } catch (dasException: DasClientException) {
                return TvAuthStatus.SignInDeviceDasClientException(dasException)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return TvAuthStatus.SignInDeviceGenericException(exception = e)
            }
        }

        return TvAuthStatus.TermsAndConditionsAccepted
    }

    /**
     * Sends an action to the given path. Null parameters become a null request body argument. A
     * Success returns the inner actionSubmitResponse, which may itself be null. An Error or any
     * other result becomes SubmitActionFailed.
     */
    suspend fun submitActionWithLocalResponse(submitAction: ActionSubmit, path: String): TvAuthStatus {
        val requestParameters = submitAction.parameters?.toDto()
        val response = actionRepository.submitActionWithLocalResponse(path, requestParameters)
        return if(response is RepoResult.Success) {
            TvAuthStatus.ShowSubmitActionSuccessMessage(
                (response.data as ActionSubmitLocalResponse).actionSubmitResponse
            )
        } else if(response is RepoResult.Error) {
            TvAuthStatus.SubmitActionFailed(response.noserror)
        } else {
            TvAuthStatus.SubmitActionFailed(null)
        }
    }

    /**
     * Non-null copies of the bootstrap auth fields that setupTV needs, built only after every
     * field has been checked.
     */
    private data class TvAuthStatusAuthModel(
        val appClientId: String,
        val authNclientId: String,
        val authNscopeOpenidProfileCustomerInfoOfflineAccess: String,
        val authNauthorizeUrl: String,
        val authNtokenUrl: String,
        val authNlogoutUrl: String,
        val authNgenerateCodeUrl: String,
        val authZscopeOpenidProfileCustomerInfoOfflineAccess: String,
        val authZtokenUrl: String,
        val authZlogoutUrl: String,
    )

    /**
     * Returns null as soon as appClientId, bootstrapAuthInfo or any of the nine auth fields is
     * null. A null bootstrapAuthInfo fails at the first of those checks.
     */
    private fun getTvAuthStatusAuthModel(
        authInfoWithClientId: BootstrapAuthInfoWithClientId
    ) : TvAuthStatusAuthModel? {
        authInfoWithClientId.appClientId ?: return null
        authInfoWithClientId.bootstrapAuthInfo?.authNclientId ?: return null
        authInfoWithClientId.bootstrapAuthInfo?.authNscopeOpenidProfileCustomerInfoOfflineAccess ?: return null
        authInfoWithClientId.bootstrapAuthInfo?.authNauthorizeUrl ?: return null
        authInfoWithClientId.bootstrapAuthInfo?.authNtokenUrl ?: return null
        authInfoWithClientId.bootstrapAuthInfo?.authNlogoutUrl ?: return null
        authInfoWithClientId.bootstrapAuthInfo?.authNgenerateCodeUrl ?: return null
        authInfoWithClientId.bootstrapAuthInfo?.authZscopeOpenidProfileCustomerInfoOfflineAccess ?: return null
        authInfoWithClientId.bootstrapAuthInfo?.authZtokenUrl ?: return null
        authInfoWithClientId.bootstrapAuthInfo?.authZlogoutUrl ?: return null
        /**
         * Each !! re-reads a property that the early returns above already found non-null.
         */
        return TvAuthStatusAuthModel(
            appClientId = authInfoWithClientId.appClientId!!,
            authNclientId = authInfoWithClientId.bootstrapAuthInfo?.authNclientId!!,
            authNscopeOpenidProfileCustomerInfoOfflineAccess = authInfoWithClientId.bootstrapAuthInfo?.authNscopeOpenidProfileCustomerInfoOfflineAccess!!,
            authNauthorizeUrl = authInfoWithClientId.bootstrapAuthInfo?.authNauthorizeUrl!!,
            authNtokenUrl = authInfoWithClientId.bootstrapAuthInfo?.authNtokenUrl!!,
            authNlogoutUrl = authInfoWithClientId.bootstrapAuthInfo?.authNlogoutUrl!!,
            authNgenerateCodeUrl = authInfoWithClientId.bootstrapAuthInfo?.authNgenerateCodeUrl!!,
            authZscopeOpenidProfileCustomerInfoOfflineAccess = authInfoWithClientId.bootstrapAuthInfo?.authZscopeOpenidProfileCustomerInfoOfflineAccess!!,
            authZtokenUrl = authInfoWithClientId.bootstrapAuthInfo?.authZtokenUrl!!,
            authZlogoutUrl = authInfoWithClientId.bootstrapAuthInfo?.authZlogoutUrl!!,
        )
    }
}
