/*
 * Keeps a subscription's extra-info link, QR code link and text as a Room row.
 */
package pt.nos.libraries.data_repository.localsource.entities.subscription

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Serializable because the Serializable SubscriptionInfo holds one in moreInfo.
 */
@Entity(tableName = "SubscriptionMoreInfo")
data class SubscriptionMoreInfo(
    @PrimaryKey(autoGenerate = true)
    val _id: Long = 0,
    val url: String?,
    val qrCodeUrl: String?,
    val text: String?
): Serializable
