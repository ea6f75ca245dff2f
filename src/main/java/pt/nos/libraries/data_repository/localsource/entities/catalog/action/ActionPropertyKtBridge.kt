@file:JvmName("ActionPropertyKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.action


// Extension form of the static helpers in ActionPropertyKt.java, the way the Kotlin callers use them.

val List<ActionProperty>.assetId get() = ActionPropertyKt.getAssetId(this)
