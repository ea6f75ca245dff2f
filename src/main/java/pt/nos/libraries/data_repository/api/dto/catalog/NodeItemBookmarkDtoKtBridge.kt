@file:JvmName("NodeItemBookmarkDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in NodeItemBookmarkDtoKt.java, the way the Kotlin callers use them.

fun List<NodeItemBookmarkDto>.toBookmarksEntityList() = NodeItemBookmarkDtoKt.toBookmarksEntityList(this)
