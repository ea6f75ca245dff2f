/*
 * Describes one onboarding item for a profile, so a Set of these keeps one entry per profile and
 * source pair whatever its wasRead value.
 */
package pt.nos.libraries.data_repository.datastore.model.onboarding

import pt.nos.libraries.data_repository.enums.MenuItemType

data class OnBoardingItemPreference(
    val profileId: String,
    val source: MenuItemType,
    val wasRead: Boolean
) {
    // Equality ignores wasRead: an item is identified by profile and source only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check, so no other type ever compares equal.
        if (javaClass != other?.javaClass) return false

        other as OnBoardingItemPreference

        if (profileId != other.profileId) return false
        return source == other.source
    }

    override fun hashCode(): Int {
        var result = profileId.hashCode()
        // Hashes only the fields compared in equals, keeping equal items consistent.
        result = 31 * result + source.hashCode()
        return result
    }
}
