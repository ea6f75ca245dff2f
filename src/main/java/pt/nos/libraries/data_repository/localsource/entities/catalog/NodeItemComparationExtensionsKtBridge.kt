@file:JvmName("NodeItemComparationExtensionsKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog


// Extension form of the static helpers in NodeItemComparationExtensionsKt.java, the way the Kotlin callers use them.

fun List<NodeItem>.checkSubNodeItemsAreDifferent(otherItems: List<NodeItem>?) = NodeItemComparationExtensionsKt.checkSubNodeItemsAreDifferent(this, otherItems)
