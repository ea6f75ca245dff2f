package pt.nos.libraries.data_repository.api.error

import mc.b_2
import java.io.Serializable

/**
 * Only errorCode is non-null, defaulting to "". Implementing Serializable lets instances go
 * through java.io serialization.
 */
data class DorsafenErrorBody(
    @b_2("status")
    var status: String?,
    @b_2("code")
    var httpCode: String?,
    @b_2("errorCode")
    var errorCode: String = "",
    @b_2("message")
    var message: String?,
) : Serializable {
    /**
     * No-arg constructor fills every field: httpCode becomes "-1" and the others become empty
     * strings, so no field is null.
     */
    constructor() : this("", "-1", "", "")
}
