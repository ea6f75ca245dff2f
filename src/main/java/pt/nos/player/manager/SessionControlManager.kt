/*
 * Turns a player stream failure into a listener callback with a localized error, after asking the
 * video session service about the current session. setupSessionControlManager must run first,
 * because it stores the asset and session ids, the listener and the dictionary that
 * displayStreamError and its helpers read. displayStreamError fetches the session state and then
 * routes to onSuccess, onError or its own catch block. Each of these paths makes one
 * onUnAuthorizeSession call that carries the original ExoPlayer error.
 */
package pt.nos.player.manager

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.GetVideoSessionStateUseCase
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.player.util.PlayerError

class SessionControlManager @Inject internal constructor(
    private val getVideoSessionStateUseCase: GetVideoSessionStateUseCase,
    private val networkManager: NetworkManager
) {

    private var assetId: String? = null
    private var sessionId: String? = null

    /**
     * Every error report goes here, and the !! on it in each path throws if setup was skipped.
     */
    private var onSessionControlListener: OnSessionControlListener? = null

    private var appDictionary: AppDictionary? = null

    /**
     * Overwrites all four fields, so a later call points the manager at another session;
     * appDictionary may be null and is passed as is to the dictionary lookups.
     */
    fun setupSessionControlManager(
        assetId: String, sessionId: String, onSessionControlListener: OnSessionControlListener,
        appDictionary: AppDictionary?
    ) {
        this.assetId = assetId
        this.sessionId = sessionId
        this.onSessionControlListener = onSessionControlListener
        this.appDictionary = appDictionary
    }

    suspend fun displayStreamError(
        isLinear: Boolean,
        exoError: PlaybackException?
    ) {

        val response = try {
            // If setup was never called, assetId!! throws a NullPointerException here, which the
            // generic catch below takes into the NTV11 path, where onSessionControlListener!! then
            // throws as well.
            getVideoSessionStateUseCase.getVideoSessionState(assetId!!, sessionId!!, isLinear, false)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine stops instead of being reported as an NTV11
            // error.
            throw e
        } catch (e: Exception) {
            // Session state could not be checked: report a generic NTV11 error
            val errorCodeMessage = appDictionary.getErrorTitleAndMessage(
                ErrorType.NTV11.errorType,
                null,
                networkManager.isOnline()
            )
            (onSessionControlListener!!.onUnAuthorizeSession(
                PlayerError(
                    errorCodeMessage.first,
                    errorCodeMessage.second,
                    ErrorType.NTV11.errorType
                ), exoError = exoError
            ))
            return
        }
        // This when is a statement, so a RepoResult of any type other than these three reaches no
        // branch and makes no listener call.
        when (response) {
            is RepoResult.Success, is RepoResult.Saved -> {
                onSuccess(exoError)
            }
            is RepoResult.Error -> {
                onError(response.noserror, exoError)
            }
        }
    }

    /**
     * Both Success and Saved end here, and the error is still reported, with the fixed NTV11 code
     * rather than one derived from the server.
     */
    private suspend fun onSuccess(exoError: PlaybackException?) {
        val errorCodeMessage = appDictionary.getErrorTitleAndMessage(
            ErrorType.NTV11.errorType,
            null,
            networkManager.isOnline()
        )
        (onSessionControlListener!!.onUnAuthorizeSession(
            PlayerError(
                errorCodeMessage.first,
                errorCodeMessage.second,
                ErrorType.NTV11.errorType
            ), exoError = exoError
        ))
    }

    /**
     * Maps the server's NosError to a code and then uses that same code for the title and message
     * lookup and for the PlayerError, so the shown text and the reported code match.
     */
    private suspend fun onError(
        noserror: NosError?,
        exoError: PlaybackException?
    ) {

        val errorCode = appDictionary.getServerCode(
            noserror,
            networkManager.isOnline()
        )
        val errorCodeMessage = appDictionary.getErrorTitleAndMessage(
            errorCode,
            null,
            networkManager.isOnline()
        )
        (onSessionControlListener!!.onUnAuthorizeSession(
            PlayerError(
                errorCodeMessage.first,
                errorCodeMessage.second,
                errorCode
            ), exoError = exoError
        ))
    }

    interface OnSessionControlListener {
        /**
         * This manager passes only error and exoError; the other three parameters keep their
         * defaults.
         */
        suspend fun onUnAuthorizeSession(
            error: PlayerError,
            dorsafenErrorBody: DorsafenErrorBody? = null,
            exoError: PlaybackException?,
            mediaDrmCallbackException: MediaDrmCallbackException? = null,
            isInternalError: Boolean = false
        )
    }
}
