@file:JvmName("ErrorUtilsKtBridge")

package pt.nos.libraries.data_repository.utils

import android.net.Uri
import okhttp3.Request

// Extension form of the static helpers in ErrorUtilsKt.java, the way the Kotlin callers use them.

fun Uri.getRequestPath() = ErrorUtilsKt.getRequestPath(this)
fun getRequestPath(p0: Uri?) = ErrorUtilsKt.getRequestPath(p0)
fun Request.getPath() = ErrorUtilsKt.getPath(this)
fun getPath(p0: Request?) = ErrorUtilsKt.getPath(p0)
fun Request.getUriPath() = ErrorUtilsKt.getUriPath(this)
fun getUriPath(p0: Request?) = ErrorUtilsKt.getUriPath(p0)
