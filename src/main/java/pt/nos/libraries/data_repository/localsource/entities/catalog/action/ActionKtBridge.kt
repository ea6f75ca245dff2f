/*
 * Exposes the static helpers of ActionKt as Kotlin extension functions and properties on Action
 * and List<Action>. Each member is one call that passes its receiver as the first argument. The
 * properties have only a getter and no backing field, so every read calls ActionKt again and
 * nothing is cached between reads.
 */
@file:JvmName("ActionKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.action

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

// Extension form of the static helpers in ActionKt.java, the way the Kotlin callers use them.

val Action.detailActionName get() = ActionKt.getDetailActionName(this)
/**
 * The isTrailer flag is passed on unchanged, and ActionKt picks which action in the list comes
 * back.
 */
fun List<Action>.getSendToTvAction(isTrailer: Boolean) = ActionKt.getSendToTvAction(this, isTrailer)
/**
 * These two read the whole list rather than one action, so adding or removing an action changes
 * what the next read returns.
 */
val List<Action>.primaryAction get() = ActionKt.getPrimaryAction(this)
val List<Action>.nonHeroActions get() = ActionKt.getNonHeroActions(this)
val Action.actionContentType get() = ActionKt.getActionContentType(this)
val Action.propertiesPriceSuffix get() = ActionKt.getPropertiesPriceSuffix(this)
val Action.prinoZoPriceText get() = ActionKt.getPrinoZoPriceText(this)
val Action.propertiesPrice get() = ActionKt.getPropertiesPrice(this)
val Action.submitActionPrice get() = ActionKt.getSubmitActionPrice(this)
val Action.submitActionRentalWindow get() = ActionKt.getSubmitActionRentalWindow(this)
val Action.checkoutActionPriceTitle get() = ActionKt.getCheckoutActionPriceTitle(this)
/**
 * node may be null and is handed over as is; this is the only helper here that takes a NodeItem.
 */
fun Action.getProvider(node: NodeItem?) = ActionKt.getProvider(this, node)
val Action.hasSubActions get() = ActionKt.hasSubActions(this)
val Action.isWatchTrailer get() = ActionKt.isWatchTrailer(this)
val Action.isLive get() = ActionKt.isLive(this)
val Action.isAnyWatchAction get() = ActionKt.isAnyWatchAction(this)
val Action.isDestructiveAction get() = ActionKt.isDestructiveAction(this)
val Action.isSecondaryAction get() = ActionKt.isSecondaryAction(this)
val Action.isPrimaryAction get() = ActionKt.isPrimaryAction(this)
val Action.isMainAction get() = ActionKt.isMainAction(this)
val Action.isVoucherAction get() = ActionKt.isVoucherAction(this)
/**
 * Both lookups take a nullable name and pass it, together with the action, straight to ActionKt.
 */
fun Action.getActionPropertyByName(name: String?) = ActionKt.getActionPropertyByName(this, name)
fun Action.getPropertyValueByName(name: String?) = ActionKt.getPropertyValueByName(this, name)
/**
 * These properties and trayItemsLink below take no argument besides the action, and each is a
 * single ActionKt call.
 */
val Action.propertySiServiceId get() = ActionKt.getPropertySiServiceId(this)
val Action.propertyAssetId get() = ActionKt.getPropertyAssetId(this)
val Action.propertyOfferingId get() = ActionKt.getPropertyOfferingId(this)
val Action.propertyServiceDescription get() = ActionKt.getPropertyServiceDescription(this)
val Action.trayItemsLink get() = ActionKt.getTrayItemsLink(this)
