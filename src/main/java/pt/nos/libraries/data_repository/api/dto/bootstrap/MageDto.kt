/*
 * Holds a URL and a nullable profile list whose entries may also be null.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class MageDto(
    @SerializedName("url")
    val url: String?,
    @SerializedName("profiles")
    val profiles: List<MageProfileDto?>?
)
