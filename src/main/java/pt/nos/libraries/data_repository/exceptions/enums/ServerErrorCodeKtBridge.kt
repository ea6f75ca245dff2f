@file:JvmName("ServerErrorCodeKtBridge")

package pt.nos.libraries.data_repository.exceptions.enums

import okhttp3.ResponseBody

// Extension form of the static helpers in ServerErrorCodeKt.java, the way the Kotlin callers use them.

fun ResponseBody.toServerErrorCodeOrNull() = ServerErrorCodeKt.toServerErrorCodeOrNull(this)
fun toServerErrorCodeOrNull(p0: ResponseBody?) = ServerErrorCodeKt.toServerErrorCodeOrNull(p0)
