@file:JvmName("ContentTypeKtBridge")

package pt.nos.libraries.data_repository.enums


// Extension form of the static helpers in ContentTypeKt.java, the way the Kotlin callers use them.

fun ContentType.getStringValue() = ContentTypeKt.getStringValue(this)
