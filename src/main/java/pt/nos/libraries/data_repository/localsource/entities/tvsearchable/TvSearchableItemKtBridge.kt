@file:JvmName("TvSearchableItemKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.tvsearchable

import pt.nos.libraries.data_repository.api.dto.tvsearchable.TvSearchableItemDto
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.utils.Mage

// Extension form of the static helpers in TvSearchableItemKt.java, the way the Kotlin callers use them.

fun NodeItem.toTvSearchableItem(p1: String?, p2: Mage?) = TvSearchableItemKt.toTvSearchableItem(this, p1, p2)
fun toTvSearchableItem(p0: NodeItem?, p1: String?, p2: Mage?) = TvSearchableItemKt.toTvSearchableItem(p0, p1, p2)
fun List<NodeItem>.toTvSearchableItemList(p1: String?, p2: Mage?) = TvSearchableItemKt.toTvSearchableItemList(this, p1, p2)
fun List<TvSearchableItemDto>.toTvSearchableItemListFromDto(p1: String?, p2: Mage?) = TvSearchableItemKt.toTvSearchableItemListFromDto(this, p1, p2)
fun TvSearchableItemDto.toTvSearchableItem(p1: String?, p2: Mage?) = TvSearchableItemKt.toTvSearchableItem(this, p1, p2)
fun toTvSearchableItem(p0: TvSearchableItemDto?, p1: String?, p2: Mage?) = TvSearchableItemKt.toTvSearchableItem(p0, p1, p2)
