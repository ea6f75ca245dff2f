/*
 * Stores the user's subscription state and access flag as a Room row.
 */
package pt.nos.libraries.data_repository.localsource.entities.subscription

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * accessAllowed is non-null and must always be given, unlike the nullable isSubscribed.
 */
@Entity(tableName = "SubscriptionPersonalSettings")
data class SubscriptionPersonalSettings(
    @PrimaryKey(autoGenerate = true)
    val _id: Long = 0,
    val isSubscribed: Boolean?,
    val accessAllowed: Boolean
): Serializable
