/*
 * Room entity storing smart-bookmark bootstrap settings: nullable linear and non-linear flags plus
 * a delay in milliseconds.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without autoGenerate, a default _id of 0 is the stored key, so default-built rows share one key.
 */
@Entity(tableName = "bootstrap_smart_bookmarks")
data class BootstrapSmartBookmarks(
    @PrimaryKey val _id: Long = 0,
    val linear: Boolean?,
    val noLinear: Boolean?,
    val delayAfterFirstFrameMs: Int?
)
