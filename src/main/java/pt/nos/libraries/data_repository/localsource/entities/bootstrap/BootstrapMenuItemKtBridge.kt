@file:JvmName("BootstrapMenuItemKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.bootstrap


// Extension form of the static helpers in BootstrapMenuItemKt.java, the way the Kotlin callers use them.

fun BootstrapMenuItem.getChildSkeletonType() = BootstrapMenuItemKt.getChildSkeletonType(this)
fun BootstrapMenuItem.getSkeletonType() = BootstrapMenuItemKt.getSkeletonType(this)
fun BootstrapMenuItem.shouldShowTopbar() = BootstrapMenuItemKt.shouldShowTopbar(this)
