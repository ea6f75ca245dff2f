/*
 * Room entity for the avatar table, holding an avatarId and an ImageAsset under a generated key.
 */
package pt.nos.libraries.data_repository.localsource.entities.profile

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "avatar")
data class Avatar (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0L,
    var avatarId: String?,
    var image: ImageAsset?
) : Serializable {
    /**
     * The no-argument form leaves _id at 0, which Room treats as unset and replaces with a
     * generated key on insert.
     */
    constructor() : this(0L, "", null)
}
