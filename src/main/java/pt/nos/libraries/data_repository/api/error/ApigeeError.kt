package pt.nos.libraries.data_repository.api.error

import mc.b_2

/**
 * Outer level of fault -> detail -> errorcode. Any level may be null.
 */
data class ApigeeError(
    @b_2("fault")
    var fault: ApigeeFault?,
)
