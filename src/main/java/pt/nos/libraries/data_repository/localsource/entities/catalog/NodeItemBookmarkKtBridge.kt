@file:JvmName("NodeItemBookmarkKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog


// Extension form of the static helpers in NodeItemBookmarkKt.java, the way the Kotlin callers use them.

fun NodeItemBookmark.copyBut(isPlaying: Boolean) = NodeItemBookmarkKt.copyBut(this, isPlaying)
