/*
 * Room row storing, per profile id, whether the guide menu has been opened, keyed by a generated
 * id.
 */
package pt.nos.libraries.data_repository.localsource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "guide_menu_checker")
data class GuideMenuChecker (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val profileId: String,
    val hasOpenedGuideMenu: Boolean
) : Serializable {

    /**
     * 0 lets Room assign the key on insert.
     */
    constructor(profileId: String, hasOpenedGuideMenu: Boolean) : this(0, profileId, hasOpenedGuideMenu)
}
