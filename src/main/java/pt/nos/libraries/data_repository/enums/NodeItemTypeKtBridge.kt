@file:JvmName("NodeItemTypeKtBridge")

package pt.nos.libraries.data_repository.enums


// Extension form of the static helpers in NodeItemTypeKt.java, the way the Kotlin callers use them.

fun NodeItemType.getStringValue() = NodeItemTypeKt.getStringValue(this)
fun NodeItemType.isAggregatorType() = NodeItemTypeKt.isAggregatorType(this)
