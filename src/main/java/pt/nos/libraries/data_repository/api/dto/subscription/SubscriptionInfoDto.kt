/*
 * Describes one subscription offer: its texts, background and promo images, the user's own
 * subscription state, its actions and a block of further information.
 */
package pt.nos.libraries.data_repository.api.dto.subscription

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto

/**
 * Every field is nullable, so Gson leaves null for any missing key; the nested objects are read
 * with their own DTOs.
 */
data class SubscriptionInfoDto(
    @SerializedName("Name")
    val name: String?,

    @SerializedName("Title")
    val title: String?,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("Disclaimer")
    val disclaimer: String?,

    @SerializedName("BackgroundImage")
    val backgroundImage: ImageAssetDto?,

    @SerializedName("PromoImage")
    val promoImage: ImageAssetDto?,

    @SerializedName("PersonalSettings")
    val personalSettings: SubscriptionPersonalSettingsDto?,

    @SerializedName("Actions")
    val actions: List<ActionDto>?,

    @SerializedName("MoreInfo")
    val moreInfo: SubscriptionMoreInfoDto?,
)
