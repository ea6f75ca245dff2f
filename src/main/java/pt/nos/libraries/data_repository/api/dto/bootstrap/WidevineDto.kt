/*
 * Groups the drmtoday and dorsafen blocks that StreamingDto carries under its widevine key.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class WidevineDto(
    @SerializedName("drmtoday")
    val drmToday: DrmTodayDto?,
    @SerializedName("dorsafen")
    val dorsafen: DorsafenDto?,
)
