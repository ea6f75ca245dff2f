@file:JvmName("NodeItemTypeKtBridge")

package pt.nos.libraries.data_repository.enums


// Extension form of the static helpers in NodeItemTypeKt.java, the way the Kotlin callers use them.

fun NodeItemType.getStringValue() = NodeItemTypeKt.getStringValue(this)
fun getStringValue(p0: NodeItemType?) = NodeItemTypeKt.getStringValue(p0)
fun NodeItemType.isAggregatorType() = NodeItemTypeKt.isAggregatorType(this)
fun isAggregatorType(p0: NodeItemType?) = NodeItemTypeKt.isAggregatorType(p0)
