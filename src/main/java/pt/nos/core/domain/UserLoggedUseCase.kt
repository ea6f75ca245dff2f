/*
 * Prepares local state and login configuration, then asks the login manager whether the session is
 * authorized, and turns the outcome into a LoginManager.LoginStatus. getAuthStatus sets the
 * first-time-open-store flag in the Miscellaneous record and swaps the stored shortcut and
 * primordial actions for a fixed list before calling doSetupAuth. doSetupAuth reads authentication
 * info from the bootstrap repository and configures PKCE on the login manager only when every
 * required field is present. It returns null on success and SetupFailed otherwise. getAuthStatus
 * runs the timed authorization check only after doSetupAuth returns null, and maps failures to
 * dictionary error messages and analytics events.
 */
package pt.nos.core.domain

import android.app.Activity
import app.injection.AuthStatusModel
import app.resources4.DrawableRes as Drawables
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
 * Collaborators are passed in through the constructor. The activity is handed to
 * loginManager.setupPKCE, and retrofit is a var because doSetupAuth replaces it with a rebuilt
 * instance, which changes what any later reader of this field gets.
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
     * Returns SetupFailed when doSetupAuth cannot configure PKCE, CheckAuthorizationSuccess when
     * the timed check succeeds, and CheckAuthorizationFailed in every other case. The
     * Miscellaneous and action writes happen before setup on every call, so they persist even when
     * setup or authorization fails.
     */
    suspend fun getAuthStatus(deviceToken: String): LoginManager.LoginStatus {
        // Upserts the Miscellaneous record. An existing record only gets its store flag set to
        // true and keeps its other values. A missing one is created with the flag already true and
        // lastTimeProfileSelection set to 0L.
        if (miscellaneousRepository.getMiscellaneous() != null) {
            miscellaneousRepository.setFirstTimeOpenStore(true)
        } else {
            // Creation is the only place lastTimeProfileSelection is written here, so calling this
            // method again never resets a stored value.
            miscellaneousRepository.createMiscellaneous(
                Miscellaneous(firstTimeOpenStoreMenu = true, lastTimeProfileSelection = 0L)
            )
        }

        // Replace the stored shortcut and primordial actions with the built-in set
        actionRepository.run {
            // Deleting first means the table holds exactly the 33 entries below after each call,
            // whatever was stored before. The key "watch" occurs twice: once as a plain shortcut
            // named "Ver do início" with ic_restart, and once as a hero entry named "Ver" with no
            // icon. The key alone therefore does not identify a single row. No entry sets more
            // than one of isMoreAction, isHeroAction and isTrailerAction. All nine isMoreAction
            // entries have a null drawableId, so exactly 13 entries carry an icon.
            deleteShortcutAndPrimordialActions()
            // Entries with isHeroAction = true carry no presentation icon. Only the
            // watch_trailer entry sets isTrailerAction = true.
            insertShortcutAndPrimordialActions(
                actions = arrayListOf(
                    ShortcutAction(
                        action = "startover",
                        name = "Ver do início",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_restart
                    ),
                    ShortcutAction(
                        action = "watch",
                        name = "Ver do início",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_restart
                    ),
                    ShortcutAction(
                        action = "record_single",
                        name = "Gravar",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_recordings_default
                    ),
                    ShortcutAction(
                        action = "record_series",
                        name = "Gravar",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_recordings_default,
                    ),
                    ShortcutAction(
                        action = "keep_single",
                        name = "Gravar",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_recordings_default
                    ),
                    ShortcutAction(
                        action = "keep_series",
                        name = "Gravar",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_recordings_default
                    ),
                    ShortcutAction(
                        action = "manage_single_recording",
                        name = "Gerir gravação",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_recordings
                    ),
                    ShortcutAction(
                        action = "manage_series_recording",
                        name = "Gerir gravação",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_recordings
                    ),
                    ShortcutAction(
                        action = "watch_later",
                        name = "Ver mais tarde",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_watch_later
                    ),
                    ShortcutAction(
                        action = "remove_watch_later",
                        name = "Ver mais tarde",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_watch_later_active
                    ),
                    ShortcutAction(
                        action = "ways_to_watch",
                        name = "Como ver",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_where_to_watch
                    ),
                    ShortcutAction(
                        action = "follow_series",
                        name = "Seguir Série",
                        isMoreAction = true,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "unfollow_series",
                        name = "Deixar de seguir",
                        isMoreAction = true,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "redeem_voucher_agg",
                        name = "Ativar código promoção",
                        isMoreAction = true,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "redeem_tvod_voucher_rental",
                        name = "Alugar com código promoção",
                        isMoreAction = true,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "redeem_tvod_voucher_purchase",
                        name = "Comprar com código promoção",
                        isMoreAction = true,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "redeem_bvod_voucher_rental",
                        name = "Alugar com código promoção",
                        isMoreAction = true,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "redeem_bvod_voucher_purchase",
                        name = "Comprar com código promoção",
                        isMoreAction = true,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "go_to_main_asset",
                        name = "Subscrever",
                        isMoreAction = true,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "watch",
                        name = "Ver",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "resume",
                        name = "Continuar a ver",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "rent_tvod",
                        name = "Alugar HD",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "purchase_tvod",
                        name = "Comprar HD",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "follow_person",
                        name = "Seguir pessoa",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "unfollow_person",
                        name = "Deixar de seguir",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "subscribe_svod",
                        name = "Subscrever",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "subscribe_svod_promotion",
                        name = "Ativar código promo",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "redeem_svod_voucher",
                        name = "Ativar código promo",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "rent_bvod",
                        name = "Alugar HD",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "purchase_bvod",
                        name = "Comprar HD",
                        isMoreAction = false,
                        isHeroAction = true,
                        isTrailerAction = false,
                        drawableId = null
                    ),
                    ShortcutAction(
                        action = "watch_trailer",
                        name = "Ver trailer",
                        isMoreAction = false,
                        isHeroAction = false,
                        drawableId = Drawables.ic_playable_indicator,
                        isTrailerAction = true
                    ),
                    ShortcutAction(
                        action = "watch_together",
                        name = "watch_together",
                        isMoreAction = false,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = Drawables.ic_watch_together,
                    ),
                    ShortcutAction(
                        action = "remove_continue_watching",
                        name = "Remover do continuar a ver",
                        isMoreAction = true,
                        isHeroAction = false,
                        isTrailerAction = false,
                        drawableId = null
                    )
                )
            )
        }

        // A non-null result can only be SetupFailed. Returning it here skips the authorization
        // check, so checkAuthorizationWithTimeout is called only after setupPKCE has run on this
        // call.
        val authO = doSetupAuth(deviceToken)
        // The null test is what separates success from failure, because doSetupAuth reports
        // success as null rather than as a status value.
        if (authO != null) {
            return authO
        }

        // The result is matched on two shapes, Success and Error, and each branch yields the
        // LoginStatus returned from this method.
        return when (val result = loginManager.checkAuthorizationWithTimeout()) {
            is LoginResult.Success -> {
                // Success carries no data into the status. Any token or profile state stays inside
                // loginManager.
                LoginManager.LoginStatus.CheckAuthorizationSuccess
            }

            is LoginResult.Error -> {
                // The nested lets return null if errorModel, its detail, or the converted
                // exception is null. That null falls through to the elvis below, so each of these
                // cases yields CheckAuthorizationFailed with a null message and logs no analytics
                // event. A missing requestUri becomes URI.create("") rather than stopping the
                // chain.
                result.errorModel?.let { errorModel ->
                    errorModel.detail?.let { detail ->
                        val path = errorModel.requestUri?.toURI() ?: URI.create("")
                        // When the error model has no status code, the conversion receives -1, so
                        // a missing code does not stop an exception from being built.
                        val exception = detail.toAuthenticationException(
                            path = path,
                            statusCode = errorModel.statusCode ?: -1
                        )
                        // Only a successfully converted exception leads to a dictionary lookup, an
                        // analytics event and a non-null message.
                        exception?.let { authenticationException ->
                            val error = if (authenticationException.code is ServerErrorCode.GenericAuthenticationError) {
                                // The dictionary key depends only on whether the exception code is
                                // ServerErrorCode.GenericAuthenticationError; every other code
                                // uses the second key. The returned errorType drives both the
                                // analytics event and the message shown.
                                appDictionaryErrorUseCase.getErrorTypeOrXTV01(
                                    "257"
                                )
                            } else {
                                // Any code that is not GenericAuthenticationError takes this key,
                                // including codes this method does not otherwise single out.
                                appDictionaryErrorUseCase.getErrorTypeOrXTV01(
                                    "225"
                                )
                            }
                            // Arguments are positional. The non-null ones are SCREEN_ERROR, the
                            // dictionary errorType, the exception's fault and code key, its status
                            // code as a string (null if absent), the raw detail, and the raw path
                            // of its URI, with a trailing 0. Reordering the constructor parameters
                            // would silently mislabel these values.
                            val exceptionEvent = ExceptionEventModel(
                                null, null, null, null, null, null, null,
                                ExceptionType.SCREEN_ERROR,
                                error.errorType, null, exception.fault, exception.code.key, null,
                                exception.statusCode?.toString(),
                                authenticationException.raw,
                                exception.path?.rawPath,
                                null, null, null, null, null, 0
                            )
                            // Logged with the N_A context before the message is resolved. Each
                            // converted authorization failure therefore produces exactly one
                            // exception event, whether or not a message is found.
                            analyticsManager.logExceptionEvent(
                                currentContext = AnalyticsContexts.N_A,
                                exceptionEventModel = exceptionEvent
                            )
                            // Looks up the message with the same errorType that was sent to
                            // analytics, so the event and the user-facing text refer to the same
                            // error.
                            val errorMessage = appDictionaryErrorUseCase.getErrorMessageFromCode(
                                error.errorType
                            )
                            // This value is passed back through both enclosing lets and becomes
                            // the Error branch's result. It bypasses the elvis fallback.
                            LoginManager.LoginStatus.CheckAuthorizationFailed(errorMessage = errorMessage)
                        }
                    }
                } ?: LoginManager.LoginStatus.CheckAuthorizationFailed(errorMessage = null)
            }
        }
    }

    /**
     * Public as well as called from getAuthStatus. Calling it directly repeats the retrofit
     * rebuild and PKCE setup without touching the Miscellaneous record or the stored actions. A
     * null return means setupPKCE was called; SetupFailed means it was not.
     */
    suspend fun doSetupAuth(deviceToken: String): LoginManager.LoginStatus? {
        // The result is nullable, and its bootstrapAuthInfo is read through safe calls, so a
        // missing record or missing nested info leads to SetupFailed instead of throwing here.
        val bootstrapAuthnAuthz = bootstrapRepository.getAuthInfo()

        // The rebuild happens before the bootstrap fields are validated, so the retrofit field is
        // replaced even when this method goes on to return SetupFailed.
        retrofit = retrofit
            .newBuilder()
            .baseUrl("https://wwww.google.pt/")
            .build()

        // Eleven values are required: appClientId and ten fields of bootstrapAuthInfo. If
        // getAuthInfo returned null, or any one of these is null, no model is built. For example,
        // a response that has every URL except authZlogoutUrl still yields null and then
        // SetupFailed.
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
                // Arguments are positional and follow the order of the checks above. The later
                // setupPKCE call reads them back by property name, so that order must match
                // AuthStatusModel's constructor.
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
                // A null model skips the setupPKCE block entirely and leads straight to
                // SetupFailed below.
                null
            }
        // Setup always starts with isLogged = false. This function's argument, the app's url scheme,
        // reaches setupPKCE through input, while the deviceToken argument is passed as an empty string.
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
            // By this point setupPKCE has received client IDs, scopes and URLs from the bootstrap
            // info, while the client secrets and both grant types came from bootstrapConfig. The
            // passwordless redirect argument was given the same token URL as authNTokenUrl.
            // Returning null tells getAuthStatus to continue to the authorization check.
            return null
        }

        // Reached only when bootstrap info or one of the eleven required values is missing. In
        // that case loginManager was not configured on this call, although retrofit has already
        // been rebuilt.
        return LoginManager.LoginStatus.SetupFailed
    }
}
