package pt.nos.libraries.data_repository.localsource.entities

import java.io.Serializable

/**
 * As a data class, equals also compares _id, not only profileId.
 */
data class GuideMenuChecker (
    val _id: Long = 0,
    val profileId: String,
    val hasOpenedGuideMenu: Boolean
) : Serializable {

    constructor(profileId: String, hasOpenedGuideMenu: Boolean) : this(0, profileId, hasOpenedGuideMenu)
}
