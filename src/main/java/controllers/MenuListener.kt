package controllers

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

/**
 * What the menu screen (MenuFragment) offers the screens it hosts, through MenuController.listener: toolbar and
 * status bar look, channel banner, guide selector, snack bars, the cast button and the hand-over to the player.
 * Written from MenuFragment's overrides.
 */
interface MenuListener {
    fun onHide()
    fun navigateToGuideFromChannels(content: Content)
    fun setCollapsingToolbarColor(color: Int)
    fun setMutedAndControls(isMuted: Boolean, isLive: Boolean)
    fun hideCastButton()
    fun setMuted(muted: Boolean)
    fun navigateToPlayer(nodeItem: NodeItem, action: Action, manageProgression: Boolean, requestProdAndAdsPlayback: Boolean, isFromChannel: Boolean)
    fun setChannelBanner(bannerChannel: ChannelLiveContent, contentImageUrl: String, channelLogoImageUrl: String, nodeItem: NodeItem)
    fun onPreviousChannel()
    fun openChannelsTab(title: String)
    fun onReplay()
    fun setGuideSelectorTitle(title: String)
    fun onGuideChannelSelected(channel: Channel)
    fun setOverlayVisible(isVisible: Boolean, animate: Boolean)
    fun hideHomeToolbar()
    fun isReady(): Boolean
    fun onReplay2()
    fun setTrickplay(isAvailable: Boolean, isLive: Boolean)
    fun showSnackBar(message: String)
    fun setLive(isLive: Boolean)
    fun onSourceUrl(title: String)
    fun setAutoplay(active: Boolean)
    fun setSubtitles(isVisible: Boolean)
    fun getCurrentUrl(): String
    fun onQualityChanged(quality: String)
    fun isHomeIconShown(): Boolean
    fun onPlayClicked()
    fun onShowHomeToolbar()
    fun setVisibilityFlag(isVisible: Boolean)
    fun resetSettingsOpened()
    fun setStatusBarColor(color: Int)
    fun onEnded()
}
