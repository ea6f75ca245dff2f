/*
 * Room entity for the profile_info table, linking a serviceAccount to an activeProfileId; unlike
 * the others, not Serializable.
 */
package pt.nos.libraries.data_repository.localsource.entities.profile

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "profile_info")
data class ProfileInfo(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val serviceAccount: String?,
    val activeProfileId: String?
)
