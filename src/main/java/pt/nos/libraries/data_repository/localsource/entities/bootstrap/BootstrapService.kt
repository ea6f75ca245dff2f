/*
 * Room entity for a named service URL with a timeout.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room treats the default _id of 0 as unset and assigns a new key on insert.
 */
@Entity(tableName = "bootstrap_service")
data class BootstrapService (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val name: String?,
    val url: String?,
    val timeout: Int?
)
