/*
 * Builds the guide's day tabs for a channel and publishes guide navigation events through
 * contentChange. Deeplinks and new content go through onNewChannel, which runs on the IO
 * dispatcher and posts a DaysOfWeekReady event on the main thread. Content deeplinks then post a
 * GuideZalveLixDeeplink, while channel deeplinks post a GuideChannelDeeplink first. The daysOfWeek
 * deque is refilled in place, and that same instance travels inside each DaysOfWeekReady event.
 */
package pt.nos.guide.ui.sections

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import config.AppConfigSource
import app.deeplink.GuideChannelDeeplink
import app.deeplink.DaysOfWeekReady
import app.deeplink.DeeplinkNone
import app.deeplink.GuideZalveLixDeeplink
import java.util.Calendar
import pt.nos.libraries.commons_utils.getGuideSectionDayOfWeek
import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek
import pt.nos.libraries.data_repository.domain.models.deeplink.ChannelDeeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.GenericMenuDeeplink
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.models.deeplink.GenericZalveLixDeeplink
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.repositories.GuideRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel

class GuideSectionsViewModel(
    val deeplinkViewModel: DeeplinkViewModel,
    private val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    private val guideRepository: GuideRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val listener: AppConfigSource
) : ViewModel() {

    /**
     * A concurrent deque, because it is cleared and refilled on the IO dispatcher while the
     * instance handed out in DaysOfWeekReady is read on the main thread.
     */
    @JvmField
    val daysOfWeek = ConcurrentLinkedDeque<ChannelGuideDayOfWeek>()

    val sectionState: MutableLiveData<Any> get() = mutableSectionState
    private val mutableSectionState = MutableLiveData<Any>()
    @JvmField
    var selectedTabIndex = -1
    @JvmField
    var selectedPage = 0
    var shouldHideGuideSelector = false

    val contentChange: MutableLiveData<Any> get() = mutableContentChange
    private val mutableContentChange = MutableLiveData<Any>()

    var loading = false

    /**
     * Gives contentChange an initial DeeplinkNone so observers start with a value; calling
     * setValue here means the view model must be built on the main thread.
     */
    init {
        contentChange.setValue(DeeplinkNone.INSTANCE)
    }

    suspend fun onNewChannel(context: Context, channel: Channel?, content: Content?) {
        withContext(Dispatchers.IO) {
            onNewChannelBlock(context, null, this@GuideSectionsViewModel, content, channel)
        }
    }

    suspend fun onNewContent(context: Context, content: Content, deeplink: GenericZalveLixDeeplink?) {
        val airingChannel = content.airingChannel
        onNewChannel(context, airingChannel, content)
        // With no airing channel the days are still rebuilt for a fallback channel, but no content
        // event is posted. A supplied deeplink becomes the NodeItem; otherwise the content itself
        // is wrapped as CONTENT.
        airingChannel?.let { channel: Channel ->
            val nodeItem = deeplink?.let {
                NodeItem(it)
            } ?: NodeItem(content, NodeItemType.CONTENT)
            withContext(Dispatchers.Main) { mutableContentChange.value = GuideZalveLixDeeplink(channel, nodeItem) }
        }
    }

    fun updateShouldHideGuideSelector(shouldHide: Boolean) {
        shouldHideGuideSelector = shouldHide
    }

    /**
     * A guide channel deeplink shows that channel; a content deeplink shows its airing channel and opens the content.
     */
    suspend fun handleDeeplink(deeplink: GenericMenuDeeplink, context: Context) {
        // Menu deeplinks of any other type match no branch and do nothing.
        when (deeplink) {
            is GenericZalveLixDeeplink -> onNewContent(context, deeplink.content, deeplink)
            is ChannelDeeplink -> {
                // Posted before the days are rebuilt, so observers see the channel event ahead of
                // DaysOfWeekReady; content deeplinks get the opposite order.
                withContext(Dispatchers.Main) { mutableContentChange.value = GuideChannelDeeplink(deeplink.channel) }
                onNewChannel(context, deeplink.channel, null)
            }
        }
    }

    /**
     * Without a channel, the one chosen last in the guide selector is shown, else the first of the channel list.
     * The days run from a week before today to a week after it, today's tab first in view.
     */
    private suspend fun onNewChannelBlock(context: Context, unused: Any?, viewModel: GuideSectionsViewModel, content: Content?, channel: Channel?) {
        // If no channel can be found at all, the method returns before clearing, which leaves the
        // previous tabs in place and posts nothing.
        val shownChannel = channel ?: guideRepository.getGuideSelectorChannel()?.channel
            ?: getChannelsRelatedInfoUseCase.getChannels().dataOrNull()?.firstOrNull() ?: return
        viewModel.daysOfWeek.clear()
        // Offsets -7..7 give 15 entries whose ids are the offsets as text, such as "-7" and "0";
        // today sits at index 7, the DAYS_AROUND_TODAY value passed on in the event.
        for (offset in -DAYS_AROUND_TODAY..DAYS_AROUND_TODAY) {
            // A fresh Calendar on each pass keeps every offset counted from now rather than adding
            // up.
            val day = Calendar.getInstance()
            day.add(Calendar.DATE, offset)
            viewModel.daysOfWeek.add(ChannelGuideDayOfWeek(offset.toString(), day.getGuideSectionDayOfWeek(context, offset), day, offset))
        }
        withContext(Dispatchers.Main) {
            viewModel.mutableContentChange.value = DaysOfWeekReady(shownChannel, content, viewModel.daysOfWeek, DAYS_AROUND_TODAY)
        }
    }

    companion object {
        const val DAYS_AROUND_TODAY = 7
    }
}
