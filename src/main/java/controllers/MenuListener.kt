package controllers

import player.controls.PlayerControlsListener
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

/**
 * What the menu screen (MenuFragment) offers the screens it hosts, through MenuController.listener: toolbar and
 * status bar look, channel banner, guide selector, snack bars, the cast button and the hand-over to the player.
 * Written from MenuFragment's overrides; the calls the controller and the other screens make under the player
 * controls' names come from PlayerControlsListener.
 */
interface MenuListener : PlayerControlsListener {
    fun navigateToGuideFromChannels(content: Content)
    fun setCollapsingToolbarColor(color: Int)
    fun setMutedAndControls(isMuted: Boolean, isLive: Boolean)
    fun hideCastButton()
    fun navigateToPlayer(nodeItem: NodeItem, action: Action, manageProgression: Boolean, requestProdAndAdsPlayback: Boolean, isFromChannel: Boolean)
    fun setChannelBanner(bannerChannel: ChannelLiveContent, contentImageUrl: String, channelLogoImageUrl: String, nodeItem: NodeItem)
    fun openChannelsTab(title: String)
    fun setGuideSelectorTitle(title: String)
    fun onGuideChannelSelected(channel: Channel)
    fun hideHomeToolbar()
    fun hideBottomNavigation()
    fun showSnackBar(message: String)
    fun isHomeIconShown(): Boolean
    fun onShowHomeToolbar()
    fun setVisibilityFlag(isVisible: Boolean)
    fun resetSettingsOpened()
    fun setStatusBarColor(color: Int)
}
