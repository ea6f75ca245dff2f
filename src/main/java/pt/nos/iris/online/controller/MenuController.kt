/*
 * Gives fragments one entry point for driving the hosting screen's toolbar, status bar, bottom
 * navigation, cast button, banners, guide selector and navigation. Each method forwards to a
 * MenuControllerListener registered with setController, which replaces any earlier one. Forwarding
 * uses safe calls, so before registration most calls do nothing and yield null; the three that
 * apply !! throw NullPointerException instead. Only the Drawable overload of
 * setCollapsingToolbarColor does work of its own, turning a drawable into a colour int.
 */
package pt.nos.iris.online.controller

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.domain.models.deeplink.WatchTogetherDeeplink
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse

class MenuController(val context: Context) {
    /**
     * Single listener target; null until setController is first called.
     */
    private var controller: MenuControllerListener? = null

    fun setController(menuControllerListener: MenuControllerListener){
        controller = menuControllerListener
    }

    fun navigateToLoginScreen() = controller?.navigateToLoginScreen()

    /**
     * Passes the colour int through unchanged; see the Drawable overload for the conversion.
     */
    fun setCollapsingToolbarColor(color: Int) {
        controller?.setCollapsingToolbarColor(color)
    }

    /**
     * Example: a ColorDrawable yields its own colour, while null or any other kind of drawable,
     * such as a gradient or bitmap, yields the nos_grey_1e1f27 resource colour. Either way the
     * listener receives a plain colour int, as with the Int overload.
     */
    fun setCollapsingToolbarColor(drawable: Drawable?) {
        // Default grey unless the drawable is a plain colour
        var color = ContextCompat.getColor(context, R.color.nos_grey_1e1f27)
        if (drawable != null && drawable is ColorDrawable) {
            color = drawable.color
        }
        controller?.setCollapsingToolbarColor(color)
    }

    fun setToolbarTitle(title: String?) = controller?.setToolbarTitle(title)

    /**
     * Throws NullPointerException when no listener is set, and also when the listener's
     * toolbarTitle is null, so the result is always a non-null String.
     */
    fun getToolbarTitle() = controller?.toolbarTitle!!

    /**
     * Throws NullPointerException if no listener is registered; otherwise returns the listener's
     * Boolean unchanged.
     */
    fun isFirstLevelCatalog() = controller?.isFirstLevelCatalog!!

    fun setupStatusBarColor(statusBarColor: Int) = controller?.setupStatusBarColor(statusBarColor)

    fun setupLightStatusBar(shouldBeLight: Boolean) = controller?.setupLightStatusBar(shouldBeLight)

    fun dismissToolbar() = controller?.dismissToolbar()

    fun navigateToPlayer(nodeItem: NodeItem, action: Action, isLinear: Boolean, isTrailer: Boolean, useLiveAssetId: Boolean) =
        controller?.navigateToPlayer(nodeItem, action, isLinear, isTrailer, useLiveAssetId)

    /**
     * Forwards to the listener's navigateToPlayerFromWatchTogetherDeepLink; the name differs, but
     * both arguments pass through in order.
     */
    fun navigateToPlayerFromWatchTogether(deeplink: WatchTogetherDeeplink, watchTogetherResponse: WatchTogetherResponse) =
        controller?.navigateToPlayerFromWatchTogetherDeepLink(deeplink, watchTogetherResponse)

    fun navigateToChannels(channelsUri: String) = controller?.navigateToChannels(channelsUri)

    /**
     * immediate defaults to false here; the listener method has no default, so it always receives
     * an explicit value.
     */
    fun manageHomeToolbar(showGreenToolbar: Boolean, immediate: Boolean = false) = controller?.manageHomeToolbar(showGreenToolbar, immediate)

    fun setWasSwipeRefresh(wasSwipeRefresh: Boolean) = controller?.setWasSwipeRefresh(wasSwipeRefresh)

    fun saveRecentSearch(query: String) = controller?.saveRecentSearch(query)

    fun navigatedToSettings(value: Boolean) = controller?.navigatedToSettings(value)

    fun manageChannelsShimmerAndBanner(showBanner: Boolean, showShimmer: Boolean) = controller?.manageChannelsShimmerAndBanner(showBanner, showShimmer)

    fun loadBannerInfo(bannerChannel: ChannelLiveContent, contentImageUrl: String, channelLogoImageUrl: String, nodeItem: NodeItem) = controller?.loadBannerInfo(bannerChannel, contentImageUrl, channelLogoImageUrl, nodeItem)

    fun updateBannerInfo() = controller?.updateBannerInfo()

    fun dismissBottomNavigation() = controller?.dismissBottomNavigation()

    fun restoreBottomNavigation() = controller?.restoreBottomNavigation()

    fun restoreToolbar() = controller?.restoreToolbar()

    fun expandToolbarFromZalveLix() = controller?.expandToolbarFromZalveLix()

    fun hideCastButton() = controller?.hideCastButton()

    fun restoreCastButton() = controller?.restoreCastButton()

    /**
     * Returns a non-null Boolean: with no listener, the !! throws NullPointerException instead of
     * returning null.
     */
    fun deviceIsCasting() = controller?.deviceIsCasting()!!

    fun setWentToZalveLixFromSearch(value: Boolean) = controller?.setWentToZalveLixFromSearch(value)

    fun firstSearchWasDestroyed(clickedToolbarBtn: Boolean) = controller?.firstSearchWasDestroyed(clickedToolbarBtn)

    fun manageGuideSelectorShimmer(showSelector: Boolean, showShimmer: Boolean) = controller?.manageGuideSelectorShimmer(showSelector, showShimmer)

    fun setupGuideSelector(channelName: String?) = controller?.setupGuideSelector(channelName)

    fun navigateToGuideFromChannels(closePreviousPi: Boolean) = controller?.navigateToGuideFromChannels(closePreviousPi)

    fun showScheduleForSelectedChannel(channel: Channel, manageGuideSelector: Boolean) = controller?.showScheduleForSelectedChannel(channel, manageGuideSelector)

    fun setPlayerIsPlaying(isPlaying: Boolean) = controller?.setPlayerIsPlaying(isPlaying)

    /**
     * Like the other forwards, the message reaches the listener as is; no formatting or length
     * check happens here.
     */
    fun showSnackBar(message: String) = controller?.showSnackBar(message)
}
