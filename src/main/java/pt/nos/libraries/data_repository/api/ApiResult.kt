/*
 * Wraps a remote call's outcome as either a payload, optionally carrying an ISO-8601 time to
 * request again, or an exception paired with a NosError.
 */
package pt.nos.libraries.data_repository.api

import extensions.convertISO8601ToTimeStamp
import pt.nos.libraries.data_repository.api.error.NosError
import java.util.Date

private typealias RequestAgainAt = String

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T, var requestAgainAt: RequestAgainAt? = null) : ApiResult<T>()
    data class Error(val exception: Exception, val noserror: NosError) : ApiResult<Nothing>()

    // Get the data from the response. This will be null if it has not succeed.
    fun getDataOrNull(): T? {
        return (this as? Success<T>)?.data
    }

    /**
     * Returns the absolute gap in milliseconds between now and requestAgainAt, so a time already
     * past still gives a positive delay; null for Error, a missing time, or a conversion yielding
     * null.
     */
    fun getDelayForNextRequest(): Long? {
        return when (this) {
            is Error -> null
            is Success -> if (this.requestAgainAt == null) null else this.requestAgainAt?.convertISO8601ToTimeStamp()?.let { Math.abs(Date().time - it.time) }

        }
    }

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
