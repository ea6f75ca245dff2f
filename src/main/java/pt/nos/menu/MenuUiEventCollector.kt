/*
 * Builds the handler for the menu's UI events. A `when` matches each event type and applies it to
 * the fragment: its binding views, its menu and deeplink view models, the channel controller, the
 * current cast session, or a newly built rating dialog. Unmatched values are ignored, and so is
 * NoAction. Several branches force `fragment.context` with `!!` and read `binding`, so events must
 * arrive while the fragment is attached and its view exists.
 */
package pt.nos.menu

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import analytics.event.PopUpRatingEventModel
import app.actions.ShowPopupAction as RatingPopUpShown
import branding.R as BrandingR
import pt.nos.libraries.commons_views.cast.CastManager
import com.google.gson.internal.CommonHelpers
import logging.Logger
import app.resources4.isTabletDevice
import kotlin.jvm.internal.Ref
import app.navigation.Action2
import app.navigation.BottomMenuItemsReceived
import app.navigation.CameFromZalveLixDeepLink
import app.navigation.CameFromWatchTogetherDeepLink
import app.navigation.CastData
import app.navigation.LoadAvatar
import app.navigation.ManageSnackBarVisibility
import app.navigation.ManageToolbarVisibility
import app.navigation.NoAction
import app.navigation.OnSuggestionClicked
import app.navigation.PlainAction
import navigation.R
import app.navigation.RatingBarListener
import app.navigation.RatingFeedbackListener
import app.navigation.RecentSearchesReceived
import app.navigation.ShowRatingDialog
import app.navigation.ShowSnackBar
import app.navigation.TooManyRegisteredDevicesError
import app.navigation.UpdateBannerChannel
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem
import pt.nos.libraries.analytics.enums.Method
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import app.rating.RatingDialog
import app.rating.RatingDialogConfig
import pt.nos.menu.adapter.SuggestionAdapter

fun menuUiEventCollector(fragment: MenuFragment): (Any) -> Unit {
    return flowCollector@{
        when (it) {
            is UpdateBannerChannel -> {
                // Only tablets notify the live channel listener. Banner selection runs on every
                // device. A null context throws.
                if (fragment.context!!.isTabletDevice()) {
                    fragment.channelController.listener?.onChannelChanged(it.bannerChannel)
                }
                fragment.onLiveContentSelected(it.bannerChannel, it.contentImageUrl, it.channelLogoImageUrl, it.nodeItem)
            }

            is LoadAvatar -> {
                fragment.updateAvatarImage(it.url)
            }

            is ManageToolbarVisibility -> {
                fragment.manageHomeToolbarReturningFromOtherMenu(it.shouldBeVisible)
            }

            is RecentSearchesReceived -> {
                // Each event builds a new adapter that replaces the old one. Entries that are not
                // RecentSearch are dropped from the list.
                fragment.binding.suggestionsList.adapter = SuggestionAdapter(it.recentSearches.filterIsInstance<pt.nos.libraries.data_repository.localsource.entities.RecentSearch>(), fragment.menuViewModel)
            }

            is OnSuggestionClicked -> {
                fragment.cancelSearchJob()
                // This search is tagged LAST_SEARCHES, unlike the TIME_OUT tag used by
                // searchAfterDelay.
                MenuFragment.search(fragment, it.query, Method.LAST_SEARCHES)
            }

            is CastData -> {
                // Casting needs a context, a device that is not a television, a cast context and a
                // live cast session. A miss at any of these steps ends the branch silently.
                val context = fragment.context ?: return@flowCollector
                if (CommonHelpers.isTelevision(context)) return@flowCollector
                val castContext = fragment.castContext.get() ?: return@flowCollector
                val castSession = castContext.sessionManager.currentCastSession ?: return@flowCollector
                Logger.d("jdoe", "it.offset: " + it.offset + " it.isLinear: " + it.isLinear)
                CastManager.castContent(
                    castSession,
                    context = context,
                    videoPathWithDrm = it.videoPathWithDrm,
                    imageUrl = it.imageUrl,
                    title = it.title,
                    trailer = it.isTrailer,
                    offset = it.offset,
                    isLive = it.isLinear
                )
            }

            is CameFromZalveLixDeepLink -> {
                // A null menu index skips bottom-nav selection. A link the shown tab's screen already took (it
                // clears the link) selects nothing: a reselection pops the tab's stack, the link's detail with it.
                it.deepLinkInfo.menuItem.index?.let { index ->
                    val tab = fragment.binding.bottomNavigation
                    // For example, take index 2 with tab 2 already selected. If the deeplink was
                    // cleared there is no click, but if the deeplink is still set the tab is
                    // clicked.
                    if (fragment.deeplinkViewModel.deeplink != null || tab.selectedItemId != tab.menu.getItem(index).itemId) fragment.clickBottomNavItem(index)
                }
            }

            is ShowRatingDialog -> {
                val ratingDialogInfo = it.ratingDialogInfo
                val context = fragment.context!!
                // The dialog icon is the app launcher icon.
                val icon = ContextCompat.getDrawable(context, BrandingR.mipmap.ic_launcher)
                // Holds the rating picked in the dialog
                val selectedRating = Ref.IntRef()
                val dialogContext = fragment.context!!
                val config = RatingDialogConfig(dialogContext)
                config.playStoreUrl = ratingDialogInfo.playStoreUrl
                config.appVersion = "10.9.6.5(100906248)"
                config.starColor = R.color.star_color
                config.starThreshold = ratingDialogInfo.starThreshold
                config.activeDays = ratingDialogInfo.activeDays
                config.periodDays = ratingDialogInfo.periodDays
                config.resetMonths = ratingDialogInfo.resetMonths
                config.icon = icon
                // The submit, cancel, positive and negative actions each get their own
                // RatingFeedbackListener on the same fragment.
                config.submitListener = RatingFeedbackListener(fragment)
                config.cancelListener = RatingFeedbackListener(fragment)
                // This listener shares selectedRating with the dialog, so the picked stars are
                // visible to it along with the thresholds in ratingDialogInfo.
                config.ratingBarListener = RatingBarListener(selectedRating, ratingDialogInfo, fragment)
                config.positiveButtonListener = RatingFeedbackListener(fragment)
                config.negativeButtonListener = RatingFeedbackListener(fragment)
                RatingDialog(dialogContext, config).show()
                // The event is sent as soon as the dialog is shown, before and regardless of any
                // answer the user gives.
                fragment.analyticsManager.sendRatingFeedback(PopUpRatingEventModel(RatingPopUpShown.INSTANCE, null, null, 14))
            }

            is TooManyRegisteredDevicesError -> {
                // The menu content is hidden and the full-screen error takes its place.
                fragment.binding.menuCoordinator.visibility = View.GONE
                fragment.binding.errorLayout.visibility = View.VISIBLE
                fragment.binding.errorView.setTitleAndMessage(it.title, it.message)
                // Manage-devices wins when both flags are set. With manage false and retry true,
                // the button shows retryBtnText. With manage true, it shows manageDevicesBtnText.
                // If both are false the button is hidden, and null text becomes an empty string.
                val showButton = it.showManageDevicesBtn || it.showRetryBtn
                val buttonText = if (it.showManageDevicesBtn) it.manageDevicesBtnText else it.retryBtnText
                ErrorFullScreenView.setState(fragment.binding.errorView, showButton, buttonText.orEmpty(), isDeviceManagement = true)
                fragment.binding.logout.isVisible = it.showLogoutBtn
                // The flag is copied so the retry click uses this event's value.
                val openManageDevices = it.showManageDevicesBtn
                fragment.binding.errorView.setRetryButtonAction { fragment.onErrorRetryClicked(openManageDevices) }
            }

            is BottomMenuItemsReceived -> {
                // Titles are matched by position. If an index has no menu item, or an entry is not
                // a BootstrapMenuItem, the exception is ignored and that item keeps its old title.
                it.menuItems.indices.forEach { index ->
                    try {
                        fragment.binding.bottomNavigation.menu.getItem(index).title = (it.menuItems[index] as BootstrapMenuItem).title
                    } catch (e: Exception) {
                    }
                }
            }

            is CameFromWatchTogetherDeepLink -> {
                val deeplink = it.deepLinkInfo
                val watchTogetherResponse = it.watchTogetherResponse
                try {
                    // Only the stream type "live" gets the watch action and the live flag set to
                    // true. Any other type passes a null action and false.
                    val action = if (watchTogetherResponse.streamType == "live") {
                        Action(action = "watch", name = "Ver")
                    } else {
                        null
                    }
                    NavHostFragment.findNavController(fragment).navigate(
                        MenuFragmentDirections.actionMenuFragmentToPlayerFragment(
                            null,
                            action,
                            watchTogetherResponse.streamType == "live",
                            false,
                            false,
                            roomId = deeplink.roomId.toString(),
                            watchTogetherResponse = watchTogetherResponse
                        )
                    )
                    // These two updates run only after navigation succeeds. If navigate throws,
                    // the deeplink stays set and no action is posted.
                    fragment.deeplinkViewModel.deeplink = null
                    fragment.menuViewModel.menuActions.setValue(PlainAction.first)
                } catch (e: Exception) {
                }
            }

            is ManageSnackBarVisibility -> {
                fragment.binding.snackBarRootLayout.isVisible = it.isVisible
            }

            is ShowSnackBar -> {
                // The snackbar message is routed through the fragment's subtitle handler.
                fragment.onSubtitleSelected(it.message)
            }

            is NoAction -> {
                Unit
            }

            else -> Unit
        }
    }
}
