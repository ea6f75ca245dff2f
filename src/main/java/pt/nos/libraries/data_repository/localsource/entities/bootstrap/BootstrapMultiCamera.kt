/*
 * Room table row of multi-camera settings: linear and non-linear flags plus two Duration timings.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Duration

/**
 * The key is not generated, so rows built with the default id share key 0; Duration columns need a
 * registered Room type converter.
 */
@Entity(tableName = "bootstrap_multi_camera")
data class BootstrapMultiCamera(
    @PrimaryKey val _id: Long = 0,
    val linear: Boolean,
    val noLinear: Boolean,
    val delayAfterFirstFrame: Duration,
    val closeExperienceAfter: Duration,
)
