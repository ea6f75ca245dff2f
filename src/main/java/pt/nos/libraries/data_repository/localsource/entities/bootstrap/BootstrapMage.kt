/*
 * Room entity in table bootstrap_mage that keeps a nullable URL and a nullable list of
 * BootstrapMageProfile entries.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can only store the profiles list as a column through a registered type converter.
 */
@Entity(tableName = "bootstrap_mage")
data class BootstrapMage(
        @PrimaryKey val _id: Long = 0,

        val url : String?,

        val profiles : List<BootstrapMageProfile>?
)
