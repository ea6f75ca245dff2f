@file:JvmName("ExtensionsKtBridge")

package pt.nos.libraries.data_repository.utils

import android.app.Activity
import android.net.Uri

// Extension form of the static helpers in ExtensionsKt.java, the way the Kotlin callers use them.

fun Activity.getRawFolderPath(p1: Int) = ExtensionsKt.getRawFolderPath(this, p1)
fun Uri.toURI() = ExtensionsKt.toURI(this)
