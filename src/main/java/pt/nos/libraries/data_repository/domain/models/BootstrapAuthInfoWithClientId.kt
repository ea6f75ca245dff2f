/*
 * Pairs a nullable app client id with nullable bootstrap auth info; either can be null on its own.
 */
package pt.nos.libraries.data_repository.domain.models

import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAuthInfo

data class BootstrapAuthInfoWithClientId(
    var appClientId: String?,
    var bootstrapAuthInfo: BootstrapAuthInfo?
)
