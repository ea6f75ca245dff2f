package pt.nos.libraries.data_repository.api.dto.subscription

import mc.b_2
import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto

/**
 * Every field is nullable; a missing personalSettings leaves no flags at all, unlike a present one
 * whose flags default to false.
 */
data class SubscriptionInfoDto(
    @b_2("Name")
    val name: String?,

    @b_2("Title")
    val title: String?,

    @b_2("Description")
    val description: String?,

    @b_2("Disclaimer")
    val disclaimer: String?,

    @b_2("BackgroundImage")
    val backgroundImage: ImageAssetDto?,

    @b_2("PromoImage")
    val promoImage: ImageAssetDto?,

    @b_2("PersonalSettings")
    val personalSettings: SubscriptionPersonalSettingsDto?,

    @b_2("Actions")
    val actions: List<ActionDto>?,

    @b_2("MoreInfo")
    val moreInfo: SubscriptionMoreInfoDto?,
)
