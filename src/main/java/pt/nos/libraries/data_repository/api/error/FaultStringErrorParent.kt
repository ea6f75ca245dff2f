package pt.nos.libraries.data_repository.api.error

import mc.b_2

/**
 * Same "fault" wrapper shape as ApigeeError, but it holds FaultStringError.
 */
data class FaultStringErrorParent(
    @b_2("fault")
    var faultStringError: FaultStringError?,
)
