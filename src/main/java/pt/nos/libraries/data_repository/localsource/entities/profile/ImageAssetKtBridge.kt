@file:JvmName("ImageAssetKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.profile

import pt.nos.libraries.data_repository.enums.ImageAssetType

// Extension form of the static helpers in ImageAssetKt.java, the way the Kotlin callers use them.

fun ImageAsset.getAssetType() = ImageAssetKt.getAssetType(this)
fun List<ImageAsset>.getImageForType(type: ImageAssetType?) = ImageAssetKt.getImageForType(this, type)
fun List<ImageAsset>.getUrl(type: ImageAssetType?) = ImageAssetKt.getUrl(this, type)
