/*
 * Each row holds an on/off flag, day and month counts, a star threshold and a store link;
 * autoGenerate lets Room assign _id when it is left at 0.
 */
package pt.nos.libraries.data_repository.localsource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/*------------------ RATING_DIALOG INFO DATA ENTITY -----------------*/
// Room entity representing the rules for opening the rating dialog

@Entity(tableName = "rating_dialog_info")
data class RatingDialogInfo(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    var active: Boolean,
    var activeDays: Int,
    var periodDays: Int,
    var resetMonths: Int,
    var starThreshold: Float,
    var playStoreUrl: String,
) : Serializable {

    /**
     * The no-argument constructor sets every count to 1, the threshold to 1.0 and active to true,
     * and leaves _id at 0 for Room to generate.
     */
    constructor() : this(
        active = true,
        activeDays = 1,
        periodDays = 1,
        resetMonths = 1,
        starThreshold = 1.0f,
        playStoreUrl = ""
    )
}
