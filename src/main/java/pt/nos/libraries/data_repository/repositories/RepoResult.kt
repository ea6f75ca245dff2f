/*
 * Holds a repository outcome as fetched data, stored data or a failure. dataOrNull gives the
 * payload for both data cases and null for Error.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.error.NosError

sealed class RepoResult<out T> {
    data class Success<out T>(val data: T) : RepoResult<T>()
    data class Saved<out T>(val data: T) : RepoResult<T>()
    data class Error(val exception: Exception, val noserror: NosError) : RepoResult<Nothing>()

    fun dataOrNull(): T? {
        return when (this) {
            is Success -> data
            is Saved -> data
            is Error -> null
        }
    }

    /**
     * The Error text shows only the exception and leaves out noserror.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Saved -> "Saved[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
