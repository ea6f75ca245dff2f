package pt.nos.libraries.data_repository.api.error

import mc.b_2

/**
 * If the payload lacks detail or faultstring, the matching field stays null.
 */
data class ApigeeFault(
    @b_2("detail")
    var detail: ApigeeDetail?,
    @b_2("faultstring")
    var faultString: String?,
)
