package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import pt.nos.libraries.data_repository.enums.BootstrapSettingItemIdType

/**
 * Recursive: subItemList nests more items; only idType and _id are non-null.
 */
data class BootstrapSettingItem (
    val _id: Long = 0,
    val id: String?,
    val title: String?,
    val theme: String?,
    val subItemList: List<BootstrapSettingItem>?,
    val idType: BootstrapSettingItemIdType
)
