/*
 * Read-only bootstrap URL, version code, secrets and grant types; only the authentication secret
 * can be left out when constructing it.
 */
package pt.nos.libraries.data_repository.domain.models

data class BootstrapConfig(
    val bootstrapUrl: String,
    val versionCode: Int,
    val authzClientSecret: String,
    val authzGrantType: String,
    val authzGrantTypeMobileNetwork: String,
    val authnClientSecret: String = "",
)
