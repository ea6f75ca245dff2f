@file:JvmName("BootstrapMenuItemKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.bootstrap


// Extension form of the static helpers in BootstrapMenuItemKt.java, the way the Kotlin callers use them.

fun BootstrapMenuItem.getChildSkeletonType() = BootstrapMenuItemKt.getChildSkeletonType(this)
fun getChildSkeletonType(p0: BootstrapMenuItem?) = BootstrapMenuItemKt.getChildSkeletonType(p0)
fun BootstrapMenuItem.getSkeletonType() = BootstrapMenuItemKt.getSkeletonType(this)
fun getSkeletonType(p0: BootstrapMenuItem?) = BootstrapMenuItemKt.getSkeletonType(p0)
fun BootstrapMenuItem.shouldShowTopbar() = BootstrapMenuItemKt.shouldShowTopbar(this)
fun shouldShowTopbar(p0: BootstrapMenuItem?) = BootstrapMenuItemKt.shouldShowTopbar(p0)
