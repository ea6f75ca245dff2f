package pt.nos.libraries.data_repository.localsource.entities

import java.io.Serializable

data class RecentSearch (

    val _id: Long = 0,
    val profileId: String,

    val recentSearchString: String

) : Serializable {

    /**
     * Lets callers pass both strings positionally, with _id always set to 0.
     */
    constructor(profileId: String, recentSearchString: String) : this(0, profileId, recentSearchString)
}
