/*
 * Contract the hosting screen implements so MenuController can forward toolbar, status bar,
 * navigation, banner, cast, search and guide requests to it. No member declares default arguments,
 * so implementers receive every flag explicitly. Three members return values the controller reads:
 * toolbarTitle, isFirstLevelCatalog and deviceIsCasting.
 */
package pt.nos.iris.online.controller

import pt.nos.libraries.data_repository.domain.models.deeplink.WatchTogetherDeeplink
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse

interface MenuControllerListener{
    fun setCollapsingToolbarColor(color: Int)

    fun setToolbarTitle(title: String?)

    /**
     * Nullable here, but MenuController.getToolbarTitle applies !!, so returning null from this
     * property makes that getter throw.
     */
    val toolbarTitle: String?

    val isFirstLevelCatalog: Boolean

    fun setupStatusBarColor(statusBarColor: Int)

    fun setupLightStatusBar(shouldBeLight: Boolean)

    fun navigateToLoginScreen()

    fun dismissToolbar()

    /**
     * isLinear, isTrailer and useLiveAssetId arrive exactly as the caller of
     * MenuController.navigateToPlayer passed them.
     */
    fun navigateToPlayer(nodeItem: NodeItem, action: Action, isLinear: Boolean, isTrailer: Boolean, useLiveAssetId: Boolean)

    fun navigateToPlayerFromWatchTogetherDeepLink(
        deeplink: WatchTogetherDeeplink,
        watchTogetherResponse: WatchTogetherResponse
    )

    fun navigateToChannels(channelsUri: String)

    /**
     * MenuController supplies false for immediate when its caller omits it.
     */
    fun manageHomeToolbar(showGreenToolbar: Boolean, immediate: Boolean)

    fun setWasSwipeRefresh(wasSwipeRefresh: Boolean)

    fun saveRecentSearch(query: String)

    fun navigatedToSettings(value: Boolean)

    fun manageChannelsShimmerAndBanner(showBanner: Boolean, showShimmer: Boolean)

    fun loadBannerInfo(bannerChannel: ChannelLiveContent, contentImageUrl: String, channelLogoImageUrl: String, nodeItem: NodeItem)

    fun updateBannerInfo()

    fun dismissBottomNavigation()

    fun restoreBottomNavigation()

    fun restoreToolbar()

    fun expandToolbarFromZalveLix()

    fun hideCastButton()

    fun restoreCastButton()

    /**
     * Read through MenuController.deviceIsCasting, where the !! makes a missing listener throw
     * rather than report false.
     */
    fun deviceIsCasting(): Boolean

    fun setWentToZalveLixFromSearch(value: Boolean)

    fun firstSearchWasDestroyed(clickedToolbarBtn: Boolean)

    fun manageGuideSelectorShimmer(showSelector: Boolean, showShimmer: Boolean)

    fun setupGuideSelector(channelName: String?)

    fun navigateToGuideFromChannels(closePreviousPi: Boolean)

    fun showScheduleForSelectedChannel(channel: Channel, manageGuideSelector: Boolean)

    fun setPlayerIsPlaying(isPlaying: Boolean)

    fun showSnackBar(message: String)
}
