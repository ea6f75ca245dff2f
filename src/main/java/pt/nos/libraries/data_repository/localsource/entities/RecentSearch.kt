package pt.nos.libraries.data_repository.localsource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "recent_search")
data class RecentSearch (

    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val profileId: String,

    val recentSearchString: String

) : Serializable {

    /**
     * Passes id 0 so Room assigns a new key on insert.
     */
    constructor(profileId: String, recentSearchString: String) : this(0, profileId, recentSearchString)
}
