package pt.nos.core.domain

import android.app.Activity
import app.injection.AuthStatusModel
import app.resources4.Drawables
import analytics.event.ExceptionEventModel
import java.net.URI
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.exceptions.authentication_exception.toAuthenticationException
import pt.nos.libraries.data_repository.exceptions.enums.ServerErrorCode
import pt.nos.libraries.data_repository.localsource.entities.Miscellaneous
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ShortcutAction
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.utils.toURI
import retrofit2.Retrofit

/**
 * Prepares the login state at startup. It resets local store flags and the built-in shortcut
 * actions, configures PKCE from bootstrap data, and then checks authorization against the server.
 */
class UserLoggedUseCase(
    val actionRepository: ActionRepository,
    val activity: Activity,
    val analyticsManager: AnalyticsManager,
    val appDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    val bootstrapRepository: BootstrapRepository,
    val loginManager: LoginManager,
    val miscellaneousRepository: MiscellaneousRepository,
    val bootstrapConfig: BootstrapConfig,
    var retrofit: Retrofit,

    ) {

    /**
     * Steps run in a fixed order: the local store is reset, the shortcut actions are rewritten,
     * PKCE is set up, and only then is authorization checked. A failed setup returns early, so
     * checkAuthorizationWithTimeout is never called without a configured login manager.
     */
    suspend fun getAuthStatus(deviceToken: String): LoginManager.LoginStatus {
        // Keeps a single Miscellaneous record. An existing record only gets its flag set again. A
        // missing one is created with the flag already true and a timestamp of 0.
        if (miscellaneousRepository.getMiscellaneous() != null) {
            miscellaneousRepository.setFirstTimeOpenStore(true)
        } else {
            miscellaneousRepository.createMiscellaneous(
                Miscellaneous(firstTimeOpenStore = true, firstTimeOpenStoreTimestamp = 0L)
            )
        }

        // Replace the stored shortcut and primordial actions with the built-in set
        actionRepository.run {
            // Deleting first makes this a replacement rather than an append. Calling getAuthStatus
            // repeatedly leaves exactly the list below in storage, not several copies of it.
            deleteShortcutAndPrimordialActions()
            // Entries with requiresPlayable = true carry no presentation icon. Only the
            // watch_trailer entry sets assetCard = true.
            insertShortcutAndPrimordialActions(
                actions = arrayListOf(
                    ShortcutAction(
                        shortcutKey = "startover",
                        displayTitle = "Ver do início",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_restart
                    ),
                    ShortcutAction(
                        shortcutKey = "watch",
                        displayTitle = "Ver do início",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_restart
                    ),
                    ShortcutAction(
                        shortcutKey = "record_single",
                        displayTitle = "Gravar",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_recordings_default
                    ),
                    ShortcutAction(
                        shortcutKey = "record_series",
                        displayTitle = "Gravar",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_recordings_default,
                    ),
                    ShortcutAction(
                        shortcutKey = "keep_single",
                        displayTitle = "Gravar",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_recordings_default
                    ),
                    ShortcutAction(
                        shortcutKey = "keep_series",
                        displayTitle = "Gravar",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_recordings_default
                    ),
                    ShortcutAction(
                        shortcutKey = "manage_single_recording",
                        displayTitle = "Gerir gravação",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_recordings
                    ),
                    ShortcutAction(
                        shortcutKey = "manage_series_recording",
                        displayTitle = "Gerir gravação",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_recordings
                    ),
                    ShortcutAction(
                        shortcutKey = "watch_later",
                        displayTitle = "Ver mais tarde",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_watch_later
                    ),
                    ShortcutAction(
                        shortcutKey = "remove_watch_later",
                        displayTitle = "Ver mais tarde",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_watch_later_active
                    ),
                    ShortcutAction(
                        shortcutKey = "ways_to_watch",
                        displayTitle = "Como ver",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_where_to_watch
                    ),
                    ShortcutAction(
                        shortcutKey = "follow_series",
                        displayTitle = "Seguir Série",
                        requiresAuth = true,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "unfollow_series",
                        displayTitle = "Deixar de seguir",
                        requiresAuth = true,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "redeem_voucher_agg",
                        displayTitle = "Ativar código promoção",
                        requiresAuth = true,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "redeem_tvod_voucher_rental",
                        displayTitle = "Alugar com código promoção",
                        requiresAuth = true,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "redeem_tvod_voucher_purchase",
                        displayTitle = "Comprar com código promoção",
                        requiresAuth = true,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "redeem_bvod_voucher_rental",
                        displayTitle = "Alugar com código promoção",
                        requiresAuth = true,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "redeem_bvod_voucher_purchase",
                        displayTitle = "Comprar com código promoção",
                        requiresAuth = true,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "go_to_main_asset",
                        displayTitle = "Subscrever",
                        requiresAuth = true,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "watch",
                        displayTitle = "Ver",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "resume",
                        displayTitle = "Continuar a ver",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "rent_tvod",
                        displayTitle = "Alugar HD",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "purchase_tvod",
                        displayTitle = "Comprar HD",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "follow_person",
                        displayTitle = "Seguir pessoa",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "unfollow_person",
                        displayTitle = "Deixar de seguir",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "subscribe_svod",
                        displayTitle = "Subscrever",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "subscribe_svod_promotion",
                        displayTitle = "Ativar código promo",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "redeem_svod_voucher",
                        displayTitle = "Ativar código promo",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "rent_bvod",
                        displayTitle = "Alugar HD",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "purchase_bvod",
                        displayTitle = "Comprar HD",
                        requiresAuth = false,
                        requiresPlayable = true,
                        assetCard = false,
                        presentationIcon = null
                    ),
                    ShortcutAction(
                        shortcutKey = "watch_trailer",
                        displayTitle = "Ver trailer",
                        requiresAuth = false,
                        requiresPlayable = false,
                        presentationIcon = Drawables.ic_playable_indicator,
                        assetCard = true
                    ),
                    ShortcutAction(
                        shortcutKey = "watch_together",
                        displayTitle = "watch_together",
                        requiresAuth = false,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = Drawables.ic_watch_together,
                    ),
                    ShortcutAction(
                        shortcutKey = "remove_continue_watching",
                        displayTitle = "Remover do continuar a ver",
                        requiresAuth = true,
                        requiresPlayable = false,
                        assetCard = false,
                        presentationIcon = null
                    )
                )
            )
        }

        // doSetupAuth uses null to mean setup succeeded. Any non-null status is a failure and is
        // returned as is.
        val authO = doSetupAuth(deviceToken)
        if (authO != null) {
            return authO
        }

        // Both branches produce a LoginStatus, so the method always returns a status and never
        // throws for a server-side rejection that arrives as LoginResult.Error.
        return when (val result = loginManager.checkAuthorizationWithTimeout()) {
            is LoginResult.Success -> {
                LoginManager.LoginStatus.CheckAuthorizationSuccess
            }

            is LoginResult.Error -> {
                // A null anywhere in this chain falls through to the elvis below and gives
                // CheckAuthorizationFailed with a null message. That covers a missing errorModel,
                // a missing detail, or a detail that toAuthenticationException cannot convert.
                // Only a fully parsed exception reaches the analytics and dictionary lookups.
                result.errorModel?.let { errorModel ->
                    errorModel.detail?.let { detail ->
                        val path = errorModel.requestUri?.toURI() ?: URI.create("")
                        val exception = detail.toAuthenticationException(
                            requestPath = path,
                            statusCode = errorModel.statusCode ?: -1
                        )
                        // Returning the failed status from inside this let makes the whole let
                        // chain non-null. As a result, the trailing elvis is not used on this
                        // path.
                        exception?.let { authenticationException ->
                            val error = if (authenticationException.code is ServerErrorCode.GenericAuthenticationError) {
                                // GenericAuthenticationError selects dictionary code "257". Every
                                // other authentication code selects "225". Both lookups go through
                                // getErrorTypeOrXTV01.
                                appDictionaryErrorUseCase.getErrorTypeOrXTV01(
                                    code = "257"
                                )
                            } else {
                                appDictionaryErrorUseCase.getErrorTypeOrXTV01(
                                    code = "225"
                                )
                            }
                            // The event takes its errorTypeCode from the same dictionary result
                            // that supplies the user-facing message below. The logged code and the
                            // displayed message therefore always agree.
                            val exceptionEvent = ExceptionEventModel(
                                exceptionType = ExceptionType.SCREEN_ERROR,
                                errorTypeCode = error.errorType,
                                endpoint = exception.path?.rawPath,
                                httpCode = exception.statusCode?.toString(),
                                errorMessage = exception.code.key,
                                errorDescription = exception.fault,
                                exception = authenticationException.raw
                            )
                            // The event is logged before the status is returned, so it is recorded
                            // even if the caller ignores the result.
                            analyticsManager.logExceptionEvent(
                                analyticsContexts = AnalyticsContexts.N_A,
                                exceptionEvent = exceptionEvent
                            )
                            // The message is resolved from error.errorType, not from the raw
                            // server code. The user sees dictionary text for one of the two codes
                            // chosen above.
                            val errorMessage = appDictionaryErrorUseCase.getErrorMessageFromCode(
                                errorCode = error.errorType
                            )
                            // The last expression of the lambda becomes the value of the when
                            // branch.
                            LoginManager.LoginStatus.CheckAuthorizationFailed(errorMessage = errorMessage)
                        }
                    }
                } ?: LoginManager.LoginStatus.CheckAuthorizationFailed(errorMessage = null)
            }
        }
    }

    /**
     * Returns null after loginManager.setupPKCE has been called. It returns SetupFailed when the
     * bootstrap auth info is missing or any required field in it is null. Callers must treat null
     * as success.
     */
    suspend fun doSetupAuth(deviceToken: String): LoginManager.LoginStatus? {
        // Auth endpoints and client ids come from the bootstrap repository. Secrets and grant
        // types come from bootstrapConfig further down.
        val bootstrapAuthnAuthz = bootstrapRepository.getAuthInfo()

        retrofit = retrofit
            .newBuilder()
            .baseUrl("https://wwww.google.pt/")
            .build()

        // All eleven values must be non-null to build the model. For example, a response with
        // every URL present but a null authZlogoutUrl still yields null here and ends in
        // SetupFailed, never in a partial setup.
        val bootstrapAuthNAuthZInfo =
            if (bootstrapAuthnAuthz?.appClientId != null &&
                bootstrapAuthnAuthz.bootstrapAuthInfo?.authNclientId != null &&
                bootstrapAuthnAuthz.bootstrapAuthInfo?.authNscopeOpenidProfileCustomerInfoOfflineAccess != null &&
                bootstrapAuthnAuthz.bootstrapAuthInfo?.authNauthorizeUrl != null &&
                bootstrapAuthnAuthz.bootstrapAuthInfo?.authNtokenUrl != null &&
                bootstrapAuthnAuthz.bootstrapAuthInfo?.authNpasswordlessSendUrl != null &&
                bootstrapAuthnAuthz.bootstrapAuthInfo?.authNpasswordlessLoginUrl != null &&
                bootstrapAuthnAuthz.bootstrapAuthInfo?.authNlogoutUrl != null &&
                bootstrapAuthnAuthz.bootstrapAuthInfo?.authZscopeOpenidProfileCustomerInfoOfflineAccess != null &&
                bootstrapAuthnAuthz.bootstrapAuthInfo?.authZtokenUrl != null &&
                bootstrapAuthnAuthz.bootstrapAuthInfo?.authZlogoutUrl != null
            ) {
                // The !! operators rely on the null checks in the condition above. Arguments are
                // positional, so their order must match the AuthStatusModel constructor.
                AuthStatusModel(
                    bootstrapAuthnAuthz.appClientId!!,
                    bootstrapAuthnAuthz.bootstrapAuthInfo!!.authNclientId!!,
                    bootstrapAuthnAuthz.bootstrapAuthInfo!!.authNscopeOpenidProfileCustomerInfoOfflineAccess!!,
                    bootstrapAuthnAuthz.bootstrapAuthInfo!!.authNauthorizeUrl!!,
                    bootstrapAuthnAuthz.bootstrapAuthInfo!!.authNtokenUrl!!,
                    bootstrapAuthnAuthz.bootstrapAuthInfo!!.authNpasswordlessSendUrl!!,
                    bootstrapAuthnAuthz.bootstrapAuthInfo!!.authNpasswordlessLoginUrl!!,
                    bootstrapAuthnAuthz.bootstrapAuthInfo!!.authNlogoutUrl!!,
                    bootstrapAuthnAuthz.bootstrapAuthInfo!!.authZscopeOpenidProfileCustomerInfoOfflineAccess!!,
                    bootstrapAuthnAuthz.bootstrapAuthInfo!!.authZtokenUrl!!,
                    bootstrapAuthnAuthz.bootstrapAuthInfo!!.authZlogoutUrl!!
                )
            } else {
                // A null model skips the let below and leads to the SetupFailed return.
                null
            }
        // Setup always starts with isLogged = false. The device token reaches setupPKCE through
        // input, while the deviceToken argument is passed as an empty string.
        bootstrapAuthNAuthZInfo?.let { bootstrapAuthNAuthZInfo ->
            loginManager.setupPKCE(
                authNClientID = bootstrapAuthNAuthZInfo.authNclientId,
                authNClientSecret = bootstrapConfig.authnClientSecret,
                authNScope = bootstrapAuthNAuthZInfo.authNscopeOpenidProfileCustomerInfoOfflineAccess,
                authNAuthorizeUrl = bootstrapAuthNAuthZInfo.authNauthorizeUrl,
                authNTokenUrl = bootstrapAuthNAuthZInfo.authNtokenUrl,
                authNPasswordlessSendUrl = bootstrapAuthNAuthZInfo.authNpasswordlessSendUrl,
                authNPasswordlessLoginUrl = bootstrapAuthNAuthZInfo.authNpasswordlessLoginUrl,
                authNPasswordlessRedirectUrl = bootstrapAuthNAuthZInfo.authNtokenUrl,
                authNLogoutUrl = bootstrapAuthNAuthZInfo.authNlogoutUrl,
                appClientID = bootstrapAuthNAuthZInfo.appClientId,
                authZClientSecret = bootstrapConfig.authzClientSecret,
                authZGrantType = bootstrapConfig.authzGrantType,
                authZGrantTypeMN = bootstrapConfig.authzGrantTypeMobileNetwork,
                authZScope = bootstrapAuthNAuthZInfo.authZscopeOpenidProfileCustomerInfoOfflineAccess,
                authZTokenUrl = bootstrapAuthNAuthZInfo.authZtokenUrl,
                authZLogoutUrl = bootstrapAuthNAuthZInfo.authZlogoutUrl,
                isLogged = false,
                deviceToken = "",
                activity = activity,
                input = deviceToken
            )
            // Null tells getAuthStatus to go on to the authorization check.
            return null
        }

        // Reached only when the bootstrap auth info was incomplete. In that case setupPKCE has not
        // been called.
        return LoginManager.LoginStatus.SetupFailed
    }
}
