/*
 * Room row in the bootstrap_video_thumbnails table, with an id that defaults to 0, two nullable
 * flags and a nullable millisecond delay.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bootstrap_video_thumbnails")
data class BootstrapVideoThumbnails(
    @PrimaryKey val _id: Long = 0,
    val linear: Boolean?,
    val noLinear: Boolean?,
    val delayAfterFirstFrameMs: Long?,
)
