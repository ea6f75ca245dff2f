@file:JvmName("ErrorUtilsKtBridge")

package pt.nos.libraries.data_repository.utils

import okhttp3.Request

// Top-level form of the static helpers in ErrorUtilsKt.java, the way the Kotlin callers use them.

fun getPath(request: Request): String = ErrorUtilsKt.getPath(request)
