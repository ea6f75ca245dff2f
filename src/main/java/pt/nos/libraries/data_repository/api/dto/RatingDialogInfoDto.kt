/*
 * Holds rating-prompt settings that Gson maps from JSON: an active switch, two day counts, a reset
 * period in months, a star threshold and a store link.
 */
package pt.nos.libraries.data_repository.api.dto

import com.google.gson.annotations.SerializedName

data class RatingDialogInfoDto(
  @SerializedName("active") var active: Boolean,
  @SerializedName("activeDays") var activeDays: Int,
  @SerializedName("periodDays") var periodDays: Int,
  @SerializedName("resetMonths") var resetMonths: Int,
  @SerializedName("starThreshold") var starThreshold: Int,
  @SerializedName("playStoreUrl") var playStoreUrl: String,
)
