/*
 * Models the states and one-off events the menu UI can receive as one sealed hierarchy. Each data
 * class carries only the values needed to render its case, while Loading and None are singletons
 * with no payload. Consumers branch on the subtype to choose what to render.
 */
package pt.nos.menu

import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm
import pt.nos.libraries.data_repository.domain.models.deeplink.ZalveLixDeeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.WatchTogetherDeeplink
import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo
import pt.nos.libraries.data_repository.localsource.entities.RecentSearch
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse

/**
 * Every subclass is declared inside this sealed class, so a `when` that covers each case needs no
 * else branch, and adding a subclass breaks those exhaustive checks until they handle it.
 */
sealed class MenuStatusUiModel {

    object Loading : MenuStatusUiModel()

    data class BottomMenuItemsReceived(val menuItems: List<BootstrapMenuItem>) :
        MenuStatusUiModel()

    data class LoadAvatar(val url: String) : MenuStatusUiModel()

    data class ManageToolbarVisibility(val shouldBeVisible: Boolean) :
        MenuStatusUiModel()

    /**
     * This field is a `var`, so it can change after construction, and because data class equality
     * and hash use it, a mutated instance no longer equals its earlier copy.
     */
    data class RecentSearchesReceived(
        var recentSearches: List<RecentSearch>
    ) : MenuStatusUiModel()

    data class OnSuggestionClicked(
        var query: String
    ) : MenuStatusUiModel()

    data class CastData(
        val videoPathWithDrm: VideoPathWithDrm,
        val imageUrl: String,
        val title: String,
        val isTrailer: Boolean,
        val offset: Long,
        val isLinear: Boolean
    ) : MenuStatusUiModel()

    data class UpdateBannerChannel(
        var bannerChannel: ChannelLiveContent,
        var contentImageUrl: String,
        var channelLogoImageUrl: String,
        var nodeItem: NodeItem
    ) : MenuStatusUiModel()

    data class CameFromZalveLixDeepLink(
        val deepLinkInfo: ZalveLixDeeplink,
    ) : MenuStatusUiModel()

    data class CameFromWatchTogetherDeepLink(
        val deepLinkInfo: WatchTogetherDeeplink,
        val watchTogetherResponse: WatchTogetherResponse
    ) : MenuStatusUiModel()

    data class ShowRatingDialog(
        val ratingDialogInfo: RatingDialogInfo
    ) : MenuStatusUiModel()

    /**
     * Every button flag defaults to false and every button text to null, so passing only title and
     * message yields a case with no buttons enabled.
     */
    data class TooManyRegisteredDevicesError(
        val title: String,
        val message: String,
        val showRetryBtn: Boolean = false,
        val retryBtnText: String? = null,
        val showManageDevicesBtn: Boolean = false,
        val manageDevicesBtnText: String? = null,
        val showLogoutBtn: Boolean = false
    ) : MenuStatusUiModel()

    data class ManageSnackBarVisibility(
        val isVisible: Boolean,
    ) : MenuStatusUiModel()

    data class ShowSnackBar(
        val message: String
    ) : MenuStatusUiModel()

    /**
     * Like Loading, this is a single shared instance, so identity and equality checks on it always
     * agree.
     */
    object None : MenuStatusUiModel()
}
