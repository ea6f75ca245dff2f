package pt.nos.guide.ui.sections

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import config.AppConfigSource
import app.deeplink.DeeplinkNone
import deeplink.ProgrammeInfoDeeplink
import java.util.concurrent.ConcurrentLinkedDeque
import kf.h0_2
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

/**
 * Drives the guide sections screen: channel changes go through onNewChannelBlock, and content
 * changes are published on contentChange.
 */
class GuideSectionsViewModel(
    val deeplinkViewModel: DeeplinkViewModel,
    private val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    private val guideRepository: GuideRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val listener: AppConfigSource
) : ViewModel() {

    private val pendingRequests = ConcurrentLinkedDeque<Any>()

    val sectionState: MutableLiveData<Any> get() = mutableSectionState
    private val mutableSectionState = MutableLiveData<Any>()
    var selectedIndex = -1

    val contentChange: MutableLiveData<Any> get() = mutableContentChange
    private val mutableContentChange = MutableLiveData<Any>()

    var loading = false

    init {
        // contentChange is handed DeeplinkNone before any content arrives.
        contentChange.setValue(DeeplinkNone.INSTANCE)
    }

    suspend fun onNewChannel(context: Context, channel: Channel?, content: Content) {
        withContext(h0_2.a) {
            onNewChannelBlock(context, null, this@GuideSectionsViewModel, content, channel)
        }
    }

    /**
     * The channel update runs first and also runs when there is no airing channel (null). A
     * ProgrammeInfoDeeplink is published only when an airing channel exists.
     */
    suspend fun onNewContent(context: Context, content: Content, deeplink: GenericZalveLixDeeplink?) {
        val airingChannel = content.getAiringChannel()
        onNewChannel(context, airingChannel, content)
        airingChannel?.let { channel: Channel ->
            val nodeItem = deeplink?.let {
                NodeItem(it)
            } ?: NodeItem(content, NodeItemType.CONTENT)
            mutableContentChange.k(ProgrammeInfoDeeplink(channel, nodeItem))
        }
    }
}
