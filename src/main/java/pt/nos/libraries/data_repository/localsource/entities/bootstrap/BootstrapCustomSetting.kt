/*
 * Room entity storing one custom setting as a nullable name/value pair per row in table
 * bootstrap_custom_setting.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an _id of 0 lets SQLite assign a fresh key, so repeated names become separate
 * rows.
 */
@Entity(tableName = "bootstrap_custom_setting")
data class BootstrapCustomSetting(
        @PrimaryKey(autoGenerate = true) val _id: Long = 0,

        val name : String?,

        val value : String?
)
