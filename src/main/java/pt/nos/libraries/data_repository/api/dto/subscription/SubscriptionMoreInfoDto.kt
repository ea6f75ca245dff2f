package pt.nos.libraries.data_repository.api.dto.subscription

import mc.b_2

/**
 * Each of the three fields may be null independently of the others.
 */
data class SubscriptionMoreInfoDto(
    @b_2("Url")
    val url: String?,

    @b_2("QRCodeUrl")
    val qrCodeUrl: String?,

    @b_2("Text")
    val text: String?,
)
