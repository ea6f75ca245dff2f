/*
 * Room entity for bootstrap analytics settings in table bootstrap_analytics: a nullable NPAW
 * Youbora flag and account code, plus a non-null player-features delay.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Duration

@Entity(tableName = "bootstrap_analytics")
data class BootstrapAnalytics(
        @PrimaryKey val _id: Long = 0,

        val npawYouboraEnabled : Boolean?,

        val npawYouboraAccountCode : String?,

        val playerFeaturesDelay : Duration
)
