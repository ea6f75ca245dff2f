@file:JvmName("AvatarKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.profile

import pt.nos.libraries.data_repository.utils.Mage

// Extension form of the static helpers in AvatarKt.java, the way the Kotlin callers use them.

fun Avatar.getAvatarUrlWithMage(mage: Mage?) = AvatarKt.getAvatarUrlWithMage(this, mage)
