package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * Both fields are nullable, so a missing flag or code arrives as null rather than false or empty.
 */
data class NpawYouboraDto(
    @b_2("enabled") val enabled: Boolean?,
    @b_2("account.code") val accountCode: String?,
)
