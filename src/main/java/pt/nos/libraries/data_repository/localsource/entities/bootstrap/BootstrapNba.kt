/*
 * Room table row of Nba settings: linear and non-linear flags, whether to show the Nba moment, and
 * a Duration delay.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Duration

@Entity(tableName = "bootstrap_nba")
data class BootstrapNba(
    @PrimaryKey val _id: Long = 0,
    val linear: Boolean,
    val noLinear: Boolean,
    val displayNbaMoment: Boolean,
    val delayAfterFirstFrame: Duration,
)
