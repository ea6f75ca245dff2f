/*
 * Holds a subscription's display texts, images, personal settings, actions and extra info as one
 * Room row that can also be Java-serialized.
 */
package pt.nos.libraries.data_repository.localsource.entities.subscription

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset

/**
 * Only personalSettings and actions are var, so they can change after construction, and equals and
 * hashCode change with them.
 */
@Entity(tableName = "subscription_info")
data class SubscriptionInfo(
    @PrimaryKey(autoGenerate = true)
    val _id: Long = 0,
    val name: String?,
    val title: String?,
    val description: String?,
    val disclaimer: String?,
    val backgroundImage: ImageAsset?,
    val promoImage: ImageAsset?,
    var personalSettings: SubscriptionPersonalSettings?,
    var actions: List<Action>?,
    val moreInfo: SubscriptionMoreInfo?,
): Serializable
