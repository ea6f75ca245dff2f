package pt.nos.libraries.data_repository.api.error

import mc.b_2

/**
 * Every field defaults to null, so this can be built with no arguments. It reads the same keys as
 * ApigeeFault.
 */
data class FaultStringError(
    @b_2("faultstring")
    var faultString: String? = null,
    @b_2("detail")
    var faultStringErrorDetail: FaultStringErrorDetail? = null,
)
