/*
 * Re-registers the device with the backend using the current DAS authentication data.
 * redoAuthenticationData first checks a bootstrap custom setting. It then stores the DAS session
 * data locally and sends a challenge built from the DAS message, together with device identifiers,
 * to the device-management repository. On success it imports any encrypted key from the response
 * into the same DAS instance. Every outcome comes back as a sign-in result object instead of being
 * thrown, except coroutine cancellation.
 */
package pt.nos.core.domain

import android.content.Context
import android.os.Build
import com.dorsafen.das.sdk.Das
import com.dorsafen.das.sdk.DasClientException
import deviceinfo.DeviceInfoUtils
import app.injection.SignInDeviceDasClientException
import app.injection.SignInDeviceError
import app.injection.SignInDeviceGenericException
import app.injection.SignInDeviceIdle
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import logging.Logger
import pt.nos.libraries.data_repository.api.dto.devicemanagement.DeviceManagementInfoRequestDto
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.RepoResult

class AuthStatusUseCase @Inject constructor(
    private val context: Context,
    private val bootstrapRepository: BootstrapRepository,
    private val deviceManagementRepository: DeviceManagementRepository
) {

    suspend fun redoAuthenticationData(): Any {
        // The setting counts as disabled when it is missing or holds any text that
        // String.toBoolean does not read as true, because the nullable Boolean is compared with
        // true.
        val isDeviceRegistrationEnabled = bootstrapRepository.getCustomSettingByName(
            "device_registration_enabled"
        )?.toBoolean() == true

        if (!isDeviceRegistrationEnabled) {
            // Returning here skips every SDK, storage and network call below.
            return SignInDeviceIdle.instance
        }

        return try {
            val das = Das.instance()
            // The authSession read here is reused later by importKeys, so the key imported on
            // success belongs to the same session that was saved.
            val authenticationData = das.authenticationData
            // Saved before the sign-in request, so the stored data is kept even when the request
            // later fails or throws.
            deviceManagementRepository.saveAuthenticationData(
                AuthenticationData(
                    0L,
                    authSession = authenticationData.authSession,
                    dasMessage = authenticationData.dasMessage,
                    dasScheme = authenticationData.dasScheme
                )
            )

            // The DAS message is authentication material, so its value stays out of the log
            Logger.d(
                "AuthStatus",
                "dasMessage -> [redacted]"
            )

            val dto = DeviceManagementInfoRequestDto(
                dasScheme = authenticationData.dasScheme,
                challenge = DeviceInfoUtils.formatDasMessage(authenticationData.dasMessage),
            )

            val brand = Build.BRAND
            val model = Build.MODEL
            // Brand "Acme" and model "X1" give "Acme X1", which is sent as the device model and
            // also passed to getInstallationId.
            val deviceModel = "$brand $model"

            val deviceUUID = com.google.gson.internal.CommonHelpers.androidId(context)
            val installationId = DeviceInfoUtils.getInstallationId(context, deviceModel)

            val deviceManagementInfoResponse = deviceManagementRepository.signInDevice(
                dto,
                "mobile",
                deviceUUID,
                brand,
                model,
                deviceModel,
                installationId,
            )

            when (deviceManagementInfoResponse) {
                is RepoResult.Success -> {
                    val deviceManagementInfoResponse = deviceManagementInfoResponse.data
                    // A null or empty key imports nothing, and the method still ends with the idle
                    // result.
                    deviceManagementInfoResponse.dasEncryptedKey?.takeIf { it.isNotEmpty() }
                        ?.let { dasEncryptedKey ->
                            das.importKeys(
                                authenticationData.authSession, dasEncryptedKey
                            )
                        }
                }

                is RepoResult.Saved -> {
                }

                is RepoResult.Error -> {
                    // This returns at once with the repository's error and skips the idle return
                    // below.
                    return SignInDeviceError(deviceManagementInfoResponse.noserror)
                }
            }

            return SignInDeviceIdle.instance
        } catch (e: DasClientException) {
            // This clause comes before the general Exception clause, so DAS SDK failures keep
            // their own result type.
            return SignInDeviceDasClientException(e)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine still ends it instead of becoming
            // a generic exception result below.
            throw e
        } catch (e: Exception) {
            // Any other Exception, except coroutine cancellation, becomes a result instead of
            // propagating.
            SignInDeviceGenericException(e)
        }
    }
}
