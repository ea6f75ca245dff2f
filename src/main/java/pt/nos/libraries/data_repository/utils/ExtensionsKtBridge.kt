@file:JvmName("ExtensionsKtBridge")

package pt.nos.libraries.data_repository.utils

import android.app.Activity
import android.net.Uri

// Extension form of the static helpers in ExtensionsKt.java, the way the Kotlin callers use them.

fun Activity.getRawFolderPath(resId: Int) = ExtensionsKt.getRawFolderPath(this, resId)
fun Uri.toURI() = ExtensionsKt.toURI(this)
