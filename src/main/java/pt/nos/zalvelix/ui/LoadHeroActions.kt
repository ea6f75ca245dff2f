/*
 * Decides which hero action buttons to show for the view model's current node item, and hides the
 * container when no action applies. Aggregation mode hands the whole layout to one helper.
 * Otherwise content items are checked in a fixed order: EPG, SVOD, BVOD, unsubscribed and then
 * subscribed. Each branch returns, so the first match wins. Priced buttons get labels from
 * buildPriceLabel with the offering that matches the action, and items that are not content get
 * the follow action.
 */
package pt.nos.zalvelix.ui

import android.view.View
import app.resources4.isTabletDevice
import pt.nos.libraries.data_repository.enums.PurchaseType
import pt.nos.libraries.data_repository.localsource.entities.catalog.isContent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getOfferingFromPurchaseType
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isBVOD
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isEPG
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSVOD
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSingleContentPayToOwnOnly
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSingleContentRentalOnly
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSubscribed
import pt.nos.zalvelix.elements.HeroActionsContainer

suspend fun ZalveLixFragment.loadHeroActions() {
    // Nothing is drawn when the binding or its heroActions view is null.
    val b = binding ?: return
    val actions = b.heroActions ?: return
    val vm = viewModel

    // These are reset on every call, so buttons from an earlier render stay hidden unless a branch
    // below shows them again.
    actions.mainHeroActionBtn2.visibility = View.GONE

    actions.secondaryHeroActionBtn.visibility = View.GONE

    val item = vm.nodeItem
    val context = actions.context

    if (isTabletDevice(context)) {
        actions.adjustWidth()
    }

    // Aggregation skips every rule below, including the null-item check.
    if (vm.useAggregation) {
        actions.setupHeroActionButtonsAggregation(vm)
        return
    }

    val mainActions = vm.mainActions

    // With no item, only the two buttons above are hidden and the container's visibility is left
    // unchanged.
    if (item == null) return

    if (item.isContent()) {
        // The !! assumes isContent() implies a non-null content and throws otherwise.
        val content = item.content!!

        // EPG content gets only a playback button, labelled with its name and passed no offering.
        if (content.isEPG()) {
            val playback = HeroActionsContainer.pickPlaybackAction(mainActions)
            if (playback != null) {
                actions.visibility = View.VISIBLE
                actions.showPrimaryButton(playback, playback.name.toString(), vm, null)
            } else {
                actions.visibility = View.GONE
            }
            return
        }

        if (content.isSVOD()) {
            actions.showSvodAction(content, mainActions, vm)
            return
        }

        if (content.isBVOD()) {
            var shown = false

            // rent_bvod is preferred over purchase_bvod. The lowercase comparison also matches
            // upper-case codes, and a null action never matches.
            val bvod =
                mainActions.find { it.action?.lowercase() == "rent_bvod" }
                    ?: mainActions.find { it.action?.lowercase() == "purchase_bvod" }

            if (bvod != null) {
                actions.visibility = View.VISIBLE

                // The first offering is used whatever its purchase type. This throws if offerings
                // is null or empty.
                val offering = content.offerings!![0]

                val label = HeroActionsContainer.buildPriceLabel(bvod, offering, false)
                actions.showPrimaryButton(bvod, label, vm, content.offerings!![0])

                shown = true
            }

            if (!shown) {
                actions.visibility = View.GONE
            }
            return
        }

        // The container is shown up front, and only the else branch of the when below hides it
        // again.
        if (!content.isSubscribed()) {
            actions.visibility = View.VISIBLE

            val rentAction = mainActions.find { it.action?.lowercase() == "rent_tvod" }
            val purchaseAction = mainActions.find { it.action?.lowercase() == "purchase_tvod" }

            // Content sold in only one way uses its first offering directly, without looking it up
            // by purchase type.
            if (content.isSingleContentRentalOnly() && rentAction != null) {
                val label = HeroActionsContainer.buildPriceLabel(rentAction, content.offerings!![0], false)
                actions.showPrimaryButton(rentAction, label, vm, content.offerings!![0])
                return
            }

            if (content.isSingleContentPayToOwnOnly() && purchaseAction != null) {
                val label =
                    HeroActionsContainer.buildPriceLabel(purchaseAction, content.offerings!![0], false)
                actions.showPrimaryButton(purchaseAction, label, vm, content.offerings!![0])
                return
            }

            // Looking up an offering per purchase type makes each button's price come from its own
            // offering.
            val rentOffer = content.getOfferingFromPurchaseType(PurchaseType.SINGLE_RENTAL)
            val purchaseOffer = content.getOfferingFromPurchaseType(PurchaseType.PAY_TO_OWN)

            // A button needs both its action and its offering. When both pairs exist, two buttons
            // are shown; otherwise purchase wins over rent. For example, with a rent action and
            // rent offer present but no purchase offer, only the rent button is shown.
            when {
                rentAction != null && purchaseAction != null &&
                        rentOffer != null && purchaseOffer != null -> {
                    val rentLabel =
                        HeroActionsContainer.buildPriceLabel(rentAction, rentOffer, false)
                    val purchaseLabel =
                        HeroActionsContainer.buildPriceLabel(purchaseAction, purchaseOffer, false)

                    actions.showTwoButtons(
                        rentAction,
                        purchaseAction,
                        rentLabel,
                        purchaseLabel,
                        false,
                        vm,
                        rentOffer,
                        purchaseOffer
                    )
                }

                purchaseAction != null && purchaseOffer != null -> {
                    val label =
                        HeroActionsContainer.buildPriceLabel(purchaseAction, purchaseOffer, false)
                    actions.showPrimaryButton(purchaseAction, label, vm, purchaseOffer)
                }

                rentAction != null && rentOffer != null -> {
                    val label =
                        HeroActionsContainer.buildPriceLabel(rentAction, rentOffer, false)
                    actions.showPrimaryButton(rentAction, label, vm, rentOffer)
                }

                else -> actions.visibility = View.GONE
            }
            return
        }

        // Subscribed content gets playback, plus a purchase button when an owning offer exists.
        val playback = HeroActionsContainer.pickPlaybackAction(mainActions)
        val ownOffer = content.getOfferingFromPurchaseType(PurchaseType.PAY_TO_OWN)
        val is4K = vm.is4K
        val hevc = vm.hevcSupported

        // 4K content is only offered when the device supports it
        if (playback == null || (is4K && !hevc)) {
            // This also hides the container when no playback action exists, not only in the 4K
            // case.
            actions.visibility = View.GONE
            return
        }

        actions.visibility = View.VISIBLE

        // For a playback action named "Play" on 4K content, the label becomes "Play em 4K".
        val primaryName = if (is4K) {
            "${playback.name} em 4K"
        } else {
            playback.name.toString()
        }

        when {
            // The playback button is passed no offering, while the purchase label is priced from
            // the owning offer.
            ownOffer != null -> {
                val purchase = mainActions.find { it.action?.lowercase() == "purchase_tvod" }
                if (purchase != null) {
                    val purchaseLabel =
                        HeroActionsContainer.buildPriceLabel(purchase, ownOffer, false)

                    actions.showTwoButtons(
                        playback,
                        purchase,
                        primaryName,
                        purchaseLabel,
                        true,
                        vm,
                        null,
                        ownOffer
                    )
                } else {
                    actions.showPrimaryButton(playback, primaryName, vm, null)
                }
            }

            else -> {
                actions.showPrimaryButton(playback, primaryName, vm, null)
            }
        }

        return
    }

    // Node items that are not content fall through to here.
    actions.showFollowAction(mainActions, vm)
}
