/*
 * Gson binds the JSON keys "enabled" and "account.code" to nullable properties, leaving null for
 * missing keys.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class NpawYouboraDto(
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("account.code") val accountCode: String?,
)
