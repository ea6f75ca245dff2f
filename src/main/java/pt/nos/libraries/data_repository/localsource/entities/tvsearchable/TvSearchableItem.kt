package pt.nos.libraries.data_repository.localsource.entities.tvsearchable

/**
 * Fields are mutable, so editing one changes hashCode while the item sits in a hashed set.
 */
data class TvSearchableItem(
    var _id: Int,
    var searchKeyword: String?,
    var columnIntentDataId: String?,
    var columnText1: String?,
    var columnText2: String?,
    var columnResultCardImage: String?,
    var columnProductionYear: Int?,
    var columnDuration: Long?,
    var sortOrder: Int?
)
