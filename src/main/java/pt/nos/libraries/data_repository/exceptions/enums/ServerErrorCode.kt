/*
 * Models server error codes as a sealed hierarchy: three singletons with fixed keys, plus classes
 * that carry a key for JWT step errors and for anything unrecognised. valueOf maps any code string
 * onto one of these, and equality depends only on the key.
 */
package pt.nos.libraries.data_repository.exceptions.enums

sealed class ServerErrorCode(val key: String) {
    companion object {
        /**
         * Tests run in this order. The three fixed needles match anywhere in the input, so a
         * longer string that contains a known key still maps to that singleton.
         */
        fun valueOf(value: String): ServerErrorCode = when {
            AccessTokenExpired.needle.containsMatchIn(value) -> AccessTokenExpired
            AccessTokenNotApproved.needle.containsMatchIn(value) -> AccessTokenNotApproved
            GenericAuthenticationError.needle.containsMatchIn(value) -> {
                // The needle is anchored at both ends, so the whole match is the input itself; for
                // example, steps.jwt.InvalidSignature becomes a GenericAuthenticationError with
                // that same key.
                GenericAuthenticationError.needle
                    .matchEntire(value)
                    ?.groupValues
                    ?.firstOrNull()
                    ?.let(::GenericAuthenticationError)
                    ?: GenericAuthenticationError(value)
            }

            InvalidAccessToken.needle.containsMatchIn(value) -> InvalidAccessToken
            else -> Unknown(value)
        }
    }

    object AccessTokenExpired : ServerErrorCode("keymanagement.service.access_token_expired") {
        internal val needle by lazy { Regex("keymanagement\\.service\\.access_token_expired") }
    }

    object AccessTokenNotApproved : ServerErrorCode("keymanagement.service.access_token_not_approved") {
        internal val needle by lazy { Regex("keymanagement\\.service\\.access_token_not_approved") }
    }

    object InvalidAccessToken : ServerErrorCode("keymanagement.service.invalid_access_token") {
        internal val needle by lazy { Regex("keymanagement\\.service\\.invalid_access_token") }
    }

    class GenericAuthenticationError(key: String) : ServerErrorCode(key) {
        companion object {
            internal val needle by lazy { Regex("""^steps\.jwt\..*$""") }
        }
    }

    class Unknown(key: String) : ServerErrorCode(key)

    /**
     * Because only the key is compared, Unknown("a") equals GenericAuthenticationError("a"), and
     * hashCode uses the same key so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerErrorCode) return false

        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String = key
}
