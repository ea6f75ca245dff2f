/*
 * Defines the closed set of messages the channels screen reacts to: singleton objects carry no
 * data, and data classes carry the values each change needs. Because the class is sealed, a when
 * over these events can cover every case without an else branch.
 */
package pt.nos.channels.ui.channels

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

/**
 * Events that control the channels view's UI
 */
sealed class ChannelsUiEvent {
    object Loading : ChannelsUiEvent()

    object HideLoading: ChannelsUiEvent()

    /**
     * Both flags default to false, so an event built with only the filter text has both flags off.
     */
    data class UpdateChannelList(
        val currentFilter: String, val clickedFilter: Boolean=false, val changedFavourites: Boolean=false
    ) : ChannelsUiEvent()

    /**
     * All properties except lastChannelIndex are var, so a held instance can change after it is
     * created.
     */
    data class ChannelsReady(
        var channels: List<Channel>,
        var currentFilteredChannels: List<Channel>,
        var bannerChannel: ChannelLiveContent,
        var contentImageUrl: String,
        var channelLogoImageUrl: String,
        var currentFilter: String,
        var nodeItem: NodeItem,
        val lastChannelIndex: Int
    ) : ChannelsUiEvent()

    data class UpdateSingleChannel(val channel: Channel, val currentFilter: String) : ChannelsUiEvent()

    data class ManageNoResultsView(val showView: Boolean) : ChannelsUiEvent()

    data class ManageFiltersNoResultsView(val showView: Boolean) : ChannelsUiEvent()

    data class CenterChannelInList(val position: Int) : ChannelsUiEvent()

    /**
     * The message is required, while the title and retry button text may be null.
     */
    data class ShowErrorScreen(val errorMessage:String,val errorTitle:String?, val showRetryBtn:Boolean, val retryBtnText:String?) : ChannelsUiEvent()

    object HideErrorScreen:ChannelsUiEvent()

    object UpdateSelectedChannel: ChannelsUiEvent()

    object UpdateBannerInfo: ChannelsUiEvent()

    object CloseDrawer: ChannelsUiEvent()
}
