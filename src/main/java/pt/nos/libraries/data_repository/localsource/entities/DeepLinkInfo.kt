/*
 * Room entity persisting one deep link's url, menu id, sub-navigation link and content id in the
 * deep_link_info table.
 */
package pt.nos.libraries.data_repository.localsource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "deep_link_info")
data class DeepLinkInfo(
    @PrimaryKey(autoGenerate = true)
    val _id: Long = 0L,
    var url: String,
    var menuId: String,
    var subNavLink: String,
    var contentId: String
) : Serializable {
    /**
     * Passes 0L as _id, so Room's autoGenerate assigns a fresh key when the row is inserted.
     */
    constructor(url: String, menuId: String, subNavLink: String, contentId: String) : this(
        0L,
        url,
        menuId,
        subNavLink,
        contentId
    )
}
