/*
 * Each function here is an extension on BootstrapDto that passes its receiver as the first
 * argument to the static helper of the same name in BootstrapDtoKt. It returns whatever that
 * helper returns, with no checks or conversion of its own, so Kotlin callers can write dto.toX()
 * instead of a static call.
 */
@file:JvmName("BootstrapDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.bootstrap


// Extension form of the static helpers in BootstrapDtoKt.java, the way the Kotlin callers use them.

fun BootstrapDto.toBootstrapAnalyticsEntity() = BootstrapDtoKt.toBootstrapAnalyticsEntity(this)
fun BootstrapDto.toBootstrapAuthInfo() = BootstrapDtoKt.toBootstrapAuthInfo(this)
fun BootstrapDto.toBootstrapAuthInfoWithClientId() = BootstrapDtoKt.toBootstrapAuthInfoWithClientId(this)
fun BootstrapDto.toBootstrapCustomSettingList() = BootstrapDtoKt.toBootstrapCustomSettingList(this)
fun BootstrapDto.toBootstrapMageEntity() = BootstrapDtoKt.toBootstrapMageEntity(this)
fun BootstrapDto.toBootstrapMageProfilesEntity() = BootstrapDtoKt.toBootstrapMageProfilesEntity(this)
fun BootstrapDto.toBootstrapMenuItemList() = BootstrapDtoKt.toBootstrapMenuItemList(this)
fun BootstrapDto.toBootstrapMultiCamera() = BootstrapDtoKt.toBootstrapMultiCamera(this)
fun BootstrapDto.toBootstrapNba() = BootstrapDtoKt.toBootstrapNba(this)
/**
 * This is the one conversion that takes an extra input: the version number is handed to the helper
 * right after the receiver.
 */
fun BootstrapDto.toBootstrapRoot(xCoreAppVersion: Int) = BootstrapDtoKt.toBootstrapRoot(this, xCoreAppVersion)
fun BootstrapDto.toBootstrapSearchEntity() = BootstrapDtoKt.toBootstrapSearchEntity(this)
fun BootstrapDto.toBootstrapServiceList() = BootstrapDtoKt.toBootstrapServiceList(this)
fun BootstrapDto.toBootstrapSettingItemsList() = BootstrapDtoKt.toBootstrapSettingItemsList(this)
fun BootstrapDto.toBootstrapSmartBookmarksEntity() = BootstrapDtoKt.toBootstrapSmartBookmarksEntity(this)
fun BootstrapDto.toBootstrapStreaming() = BootstrapDtoKt.toBootstrapStreaming(this)
fun BootstrapDto.toBootstrapVideoThumbnailsEntity() = BootstrapDtoKt.toBootstrapVideoThumbnailsEntity(this)
