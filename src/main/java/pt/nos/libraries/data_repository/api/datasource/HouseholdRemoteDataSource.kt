/*
 * Sends household requests (list devices, rename a device, sync, push, change and validate a PIN)
 * and returns each outcome as an ApiResult. Each public method creates a fresh ApiPerformer from
 * the injected context and error dictionary use case. It passes two blocks to performSafeCall: one
 * fills a path template from the companion object and hands it to buildUrl, the other calls the
 * matching HouseholdService method with `it`, custom headers and queries, then passes the response
 * to getResult. The two PIN methods also wrap that call in their own try/catch, so exceptions that
 * escape performSafeCall are turned into internet, timeout or server ApiResult.Error values.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.internal.CommonHelpers
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import pt.nos.libraries.data_repository.R
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.household.HouseholdDeviceDto
import pt.nos.libraries.data_repository.api.dto.household.SyncResponseDto
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.services.HouseholdService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice
import pt.nos.libraries.commons_utils.isOnline

/**
 * Holds the injected context, service and error dictionary use case and reuses them for every
 * call. apiRequestUseCase is only passed on to BaseRemoteDataSource.
 */
class HouseholdRemoteDataSource(
    private val context: Context,
    private val service: HouseholdService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase
) : BaseRemoteDataSource(apiRequestUseCase) {
    /**
     * Get all household devices [List] of [HouseholdDeviceDto]
     */
    suspend fun getDevices(householdId: String): ApiResult<List<HouseholdDeviceDto>> {
        // The household id fills the single %s, so "abc" becomes the path "households/abc/devices"
        // before buildUrl runs.
        return ApiPerformer<List<HouseholdDeviceDto>>(
            context = context,
            appDictionaryErrorUseCase = getAppDictionaryErrorUseCase
        ).performSafeCall({
            // String.format does not escape its arguments, so any '/' in householdId ends up in
            // the path as it stands.
            buildUrl(String.format(GET_HOUSEHOLD_DEVICES, householdId))
        }, {
            getResult(service.getDevices(it, buildCustomHeaders(), buildCustomQueries()))
        })
    }

    /**
     * Update [HouseholdDevice] name
     */
    suspend fun updateHouseholdDeviceFriendlyName(
        householdId: String,
        householdDevice: HouseholdDevice,
        newName: String
    ): ApiResult<Void?> {
        // The path uses the PUT template with household id then device id. deviceId must be
        // non-null, because the !! below throws NullPointerException inside the URL block
        // otherwise.
        return ApiPerformer<Void?>(
            context = context,
            appDictionaryErrorUseCase = getAppDictionaryErrorUseCase
        ).performSafeCall({
            buildUrl(
                String.format(
                    PUT,
                    householdId,
                    householdDevice.deviceId!!
                )
            )
        }, {
            // JSONObject escapes the name, so newName "Sala" gives the body
            // {"FriendlyName":"Sala"}, sent with the application/json media type.
            val body = JSONObject().put("FriendlyName", newName).toString()
                .toRequestBody("application/json".toMediaType())
            // Unlike the other calls, the headers start without a device id and then get
            // X-Core-DeviceId set to the id of the device being renamed, not the default id.
            getResult(service.updateHouseholdDeviceFriendlyName(
                it,
                body,
                buildCustomHeadersWithoutDeviceId() +
                    ("X-Core-DeviceId" to householdDevice.deviceId),
                buildCustomQueries()
            ))
        })
    }

    /**
     * Path templates filled by String.format in argument order. The PIN templates hold the literal
     * segment "me" and take only the pin type, while the device templates take the household id
     * first and then the device id where there are two slots.
     */
    companion object {
        // Get all household devices
        const val GET_HOUSEHOLD_DEVICES = "households/%s/devices"

        // Sync household devices
        const val SYNC_HOUSEHOLD_DEVICES = "households/%s/devices/%s/sync"

        // Change household device parameters
        const val PUT = "households/%s/devices/%s/preferences"

        // Sends a push notification to other household devices
        const val PUSH = "households/%s/devices/%s/notifications/push"

        // Change household pin
        const val CHANGE_PIN = "households/me/pins/%s/change"

        // Validate household pin
        const val VALIDATE_PIN = "households/me/pins/%s/validate"
    }

    /**
     * Synchronize household devices
     * @param householdId The id of the household that should be synced
     * @param deviceId The id of the device that is calling the sync
     */
    suspend fun sync(
        householdId: String,
        deviceId: String,
    ): ApiResult<SyncResponseDto> {
        // Household and device ids fill the two slots in order, so "h1" and "d1" give
        // "households/h1/devices/d1/sync".
        return ApiPerformer<SyncResponseDto>(
            context = context,
            appDictionaryErrorUseCase = getAppDictionaryErrorUseCase
        ).performSafeCall({
            buildUrl(
                String.format(
                    SYNC_HOUSEHOLD_DEVICES,
                    householdId,
                    deviceId,
                )
            )
        }, {
            // Only the URL carries the device id here. The headers come from buildCustomHeaders,
            // as in getDevices and push.
            getResult(service.sync(it, buildCustomHeaders(), buildCustomQueries()))
        })
    }


    /**
     * Sends a push notification to other household devices
     * @param householdId The id of the household
     * @param deviceId The id of the device
     */
    suspend fun push(
        householdId: String,
        deviceId: String
    ): ApiResult<Void?> {
        // Targets the PUSH template with the same household-then-device order as sync. A
        // successful result carries no body, so callers get ApiResult<Void?>.
        return ApiPerformer<Void?>(
            context = context,
            appDictionaryErrorUseCase = getAppDictionaryErrorUseCase
        ).performSafeCall({
            buildUrl(
                String.format(
                    PUSH,
                    householdId,
                    deviceId,
                )
            )
        }, {
            getResult(service.push(it, buildCustomHeaders(), buildCustomQueries()))
        })
    }

    /**
     * pinType fills CHANGE_PIN, and hashMap goes to changePinCode unchanged. Errors that escape
     * performSafeCall are caught here and mapped to ApiResult.Error, never rethrown, except
     * cancellation.
     */
    suspend fun changePin(pinType: String, hashMap: HashMap<String, String>): ApiResult<Void?> {

        // The catch blocks are ordered: IOException first, then CancellationException, then
        // Exception. A later block only sees what the earlier ones let through.
        try {
            return ApiPerformer<Void?>(
                context = context,
                appDictionaryErrorUseCase = getAppDictionaryErrorUseCase
            ).performSafeCall({
                buildUrl(
                    String.format(
                        CHANGE_PIN,
                        pinType,
                    )
                )
            }, {
                // The map is passed by reference, so the caller should not change it while the
                // request is in flight.
                getResult(service.changePinCode(
                    it,
                    hashMap,
                    buildCustomHeaders(),
                    buildCustomQueries()
                ))
            })
        } catch (exception: IOException) {
            // No connection gives an internet error, otherwise the request timed out
            val platform = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Connectivity is checked after the failure. For example, an IOException while offline
            // on a phone yields internet_error_code, and the same exception while online yields
            // timeout_error_code.
            return if (!platform.isOnline()) {
                // When CommonHelpers.isTelevision(context) is true, the tv_-prefixed code and message resources are
                // used. The same choice is repeated in every error branch.
                if(CommonHelpers.isTelevision(context))
                    // The returned error holds a new IOException("Error"), so the original
                    // exception and its message are lost. The title is always an empty string.
                    ApiResult.Error(
                        IOException("Error"), NosError(
                            context.getString(R.string.tv_internet_error_code),
                            title = "", message = context.getString(R.string.tv_internet_error_message)
                        )
                    )
                else
                    ApiResult.Error(
                        IOException("Error"), NosError(
                            context.getString(R.string.internet_error_code),
                            title = "", message = context.getString(R.string.internet_error_message)
                        )
                    )
            } else {
                // Online at the time of the check, the IOException is reported as a timeout even
                // if the real cause was another I/O failure.
                if(CommonHelpers.isTelevision(context))
                    ApiResult.Error(
                        IOException("Error"), NosError(
                            context.getString(R.string.tv_timeout_error_code),
                            title = "", message = context.getString(R.string.tv_timeout_error_message)
                        )
                    )
                else
                    ApiResult.Error(
                        IOException("Error"), NosError(
                            context.getString(R.string.timeout_error_code),
                            title = "", message = context.getString(R.string.timeout_error_message)
                        )
                    )
            }

        } catch (exception: CancellationException) {
            // Rethrowing keeps coroutine cancellation reaching the caller. CancellationException
            // is an Exception, so without this block the next catch would turn a cancelled call
            // into a server error.
            throw exception
        } catch (exception: Exception) {
            // Any other exception, except cancellation, maps to a server error. The caught
            // exception is discarded and detailedCode is always empty.
            return if(CommonHelpers.isTelevision(context))
                // Same shape as the IOException branches but wraps a plain Exception("Error"),
                // with server error resources chosen by the television check.
                ApiResult.Error(
                    Exception("Error"), NosError(
                        context.getString(R.string.tv_server_error_code),
                        title = "", message = context.getString(R.string.tv_server_error_message)
                    )
                )
            else
                ApiResult.Error(
                    Exception("Error"), NosError(
                        context.getString(R.string.server_error_code),
                        title = "", message = context.getString(R.string.server_error_message)
                    )
                )
        }

    }

    /**
     * Same flow and error mapping as changePin. Only the VALIDATE_PIN template and the
     * validatePinCode service call differ, so a change to one method's error handling usually
     * needs the same change here.
     */
    suspend fun validatePin(pinType: String, hashMap: HashMap<String, String>): ApiResult<Void?> {

        try {
            return ApiPerformer<Void?>(
                context = context,
                appDictionaryErrorUseCase = getAppDictionaryErrorUseCase
            ).performSafeCall({
                buildUrl(
                    String.format(
                        VALIDATE_PIN,
                        pinType,
                    )
                )
            }, {
                // hashMap is forwarded unchanged, as in changePin.
                getResult(service.validatePinCode(
                    it,
                    hashMap,
                    buildCustomHeaders(),
                    buildCustomQueries()
                ))
            })
        } catch (exception: IOException) {
            // No connection gives an internet error, otherwise the request timed out
            val platform = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Offline leads to internet error resources and online to timeout resources, each with
            // a tv_ variant.
            return if (!platform.isOnline()) {
                if(CommonHelpers.isTelevision(context))
                    ApiResult.Error(
                        IOException("Error"), NosError(
                            context.getString(R.string.tv_internet_error_code),
                            title = "", message = context.getString(R.string.tv_internet_error_message)
                        )
                    )
                else
                    ApiResult.Error(
                        IOException("Error"), NosError(
                            context.getString(R.string.internet_error_code),
                            title = "", message = context.getString(R.string.internet_error_message)
                        )
                    )
            } else {
                // Reached when the device reports a connection, so the IOException is labelled a
                // timeout.
                if(CommonHelpers.isTelevision(context))
                    ApiResult.Error(
                        IOException("Error"), NosError(
                            context.getString(R.string.tv_timeout_error_code),
                            title = "", message = context.getString(R.string.tv_timeout_error_message)
                        )
                    )
                else
                    ApiResult.Error(
                        IOException("Error"), NosError(
                            context.getString(R.string.timeout_error_code),
                            title = "", message = context.getString(R.string.timeout_error_message)
                        )
                    )
            }

        } catch (exception: CancellationException) {
            // Cancellation must propagate so structured concurrency can stop the caller's scope.
            throw exception
        } catch (exception: Exception) {
            // Every other exception becomes a server error, and the caught exception is not kept.
            return if(CommonHelpers.isTelevision(context))
                ApiResult.Error(
                    Exception("Error"), NosError(
                        context.getString(R.string.tv_server_error_code),
                        title = "", message = context.getString(R.string.tv_server_error_message)
                    )
                )
            else
                ApiResult.Error(
                    Exception("Error"), NosError(
                        context.getString(R.string.server_error_code),
                        title = "", message = context.getString(R.string.server_error_message)
                    )
                )
        }

    }
}
