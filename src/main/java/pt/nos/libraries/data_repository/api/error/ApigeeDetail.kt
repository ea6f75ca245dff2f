package pt.nos.libraries.data_repository.api.error

import mc.b_2

data class ApigeeDetail(
    @b_2("errorcode")
    var errorCode: String?,
)
