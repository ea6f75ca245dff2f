/*
 * Turns taps in an action drawer into UI states that a bottom sheet observes through one LiveData.
 * A tapped Action is matched by its lowercased action string and routed one of four ways: straight
 * to a player, checkout or where-to-watch state; into a second-level list; to a background
 * repository call; or to a content-detail lookup. Background work runs on the IO dispatcher, and
 * each result is posted back on the main thread. nodeItem must be set before any click, because
 * most routes dereference it with !!.
 */
package pt.nos.zalvelix.ui.actiondrawer

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.commons_views.elements.actiondrawer.ActionDrawerListener
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.enums.ContentType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.toDto
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.zalvelix.ui.ZalveLixPanels

class ActionDrawerBottomSheetViewModel @Inject constructor(
    private val actionRepository: ActionRepository,
    private val contentRepository: ContentRepository,
    private val getContentDetailUseCase: GetContentDetailUseCase
) : ViewModel(), ActionDrawerListener {
    /**
     * Lowercase action identifiers, compared against action.action after it has been lowercased in
     * onActionClicked and submitAction.
     */
    companion object {
        const val GO_TO_CHANNEL_VOUCHER = "go_to_channel_voucher"
        const val GO_TO_CHANNEL_SUBSCRIPTION = "go_to_channel_subscription"
        const val GO_TO_MAIN_ASSET = "go_to_main_asset"
        const val SUBSCRIBE_SVOD = "subscribe_svod"
        const val RECORD_SERIES = "record_series"
        const val RECORD_SINGLE = "record_single"
        const val KEEP_SINGLE = "keep_single"
        const val KEEP_SERIES = "keep_series"
        const val REDEEM_TVOD_VOUCHER_PURCHASE = "redeem_tvod_voucher_purchase"
        const val REDEEM_TVOD_VOUCHER_RENTAL = "redeem_tvod_voucher_rental"
        const val REDEEM_BVOD_VOUCHER_PURCHASE = "redeem_bvod_voucher_purchase"
        const val REDEEM_BVOD_VOUVHER_RENTAL = "redeem_bvod_voucher_rental"
        const val REDEEM_SVOD_VOUCHER = "redeem_svod_voucher"
        const val CHANGE_BOOKING_MODE = "change_booking_mode"
        const val CANCEL_SERIES = "cancel_series_recording"
        const val MANAGE_SINGLE_RECORDING = "manage_single_recording"
        const val MANAGE_SERIES_RECORDING = "manage_series_recording"
        const val DELETE_SERIES_RECORDING = "delete_series_recording"
        const val DELETE_SINGLE_RECORDING = "delete_single_recording"
        const val DELETE_SERIES_EPISODE = "delete_series_episode"
        const val DELETE_SERIES_SEASON = "delete_series_season"
        const val DELETE_SERIES_ALL_SEASONS = "delete_series_all_seasons"
        const val WAYS_TO_WATCH = "ways_to_watch"
        const val REDEEM_VOUCHER_AGG = "redeem_voucher_agg"
    }

    /**
     * The drawer's content item; player, checkout, second-level and synopsis states all read its
     * content.
     */
    var nodeItem: NodeItem? = null
    var isAggregationActions: Boolean = false
    /**
     * The were* flags are only ever set to true in this class and are never reset here.
     */
    var wasVersionAggregation: Boolean = false
    var wasChangeOrDeleteOrCancelActionAggregation: Boolean = false
    var wasRecordOrKeepActionAggregation: Boolean = false
    var wasManageRecordingActionAggregation: Boolean = false

    var listenerZalveLix: InteractionWithZalveLix? = null

    private var _firstLevelAction: Action? = null
    var menuId: MenuItemType? = null

    /**
     * Assigning a non-null value emits FirstLevelActionReceived, and assigning null emits the
     * synopsis instead, so every write produces a UI state.
     */
    var firstLevelAction: Action?
        get() = _firstLevelAction
        set(value) {
            _firstLevelAction = value
            if (value != null) {
                _actionDrawerUiStatus.value =
                    ActionDrawerBottomSheetStatusUiModel.FirstLevelActionReceived(value)
            } else {
                emitSynopsis()
            }
        }
    var secondLevelAction: Action? = null

    private var _actionsFromEpisodeAggregation: List<Action>? = null
    /**
     * A null or empty list is stored without emitting anything. onActionClicked treats an empty
     * list as non-null, so it still reports the Episodes panel.
     */
    var actionsFromEpisodeAggregation: List<Action>?
        get() = _actionsFromEpisodeAggregation
        set(value) {
            _actionsFromEpisodeAggregation = value
            if (!value.isNullOrEmpty()) {
                _actionDrawerUiStatus.value =
                    ActionDrawerBottomSheetStatusUiModel.ActionsFromEpisodeAggregationReceived(
                        value
                    )
            }
        }

    /**
     * viewModelJob is the parent job of uiScope, so cancelling it in onCleared stops goToMainAsset
     * and submitAction work.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)


    private fun emitSynopsis() {
        // If any link in the chain is missing, an empty synopsis is emitted rather than nothing.
        val synopsis = this.nodeItem?.content?.metadata?.description ?: ""
        _actionDrawerUiStatus.value =
            ActionDrawerBottomSheetStatusUiModel.SynopsisReceived(synopsis)
    }

    private val _actionDrawerUiStatus = MutableLiveData<ActionDrawerBottomSheetStatusUiModel>()
    val actionDrawerUiStatus get(): LiveData<ActionDrawerBottomSheetStatusUiModel> =
        _actionDrawerUiStatus

    /**
     * Each branch either returns a state to emit at the end or returns null after starting work
     * that emits later on its own.
     */
    override fun onActionClicked(action: Action) {
        // The analytics panel and node item depend only on whether episode-aggregation actions
        // were set: null means the root panel, reported with the drawer's own item.
        val panel = if (actionsFromEpisodeAggregation == null)
            ZalveLixPanels.Default
        else
            ZalveLixPanels.Episodes

        val nodeItem =
            if (actionsFromEpisodeAggregation == null)
                null
            else
                this.nodeItem

        listenerZalveLix?.sendInfoActionEvent(
            action,
            panel,
            nodeItem ?: this.nodeItem!!
        )

        // Kotlin's lowercase() ignores the locale, so "WATCH" and "Watch" both reach the player
        // branch. A null action string falls through to else.
        val actionDrawerUiStatus = when (action.action?.lowercase()) {
            "watch", "startover" -> {
                ActionDrawerBottomSheetStatusUiModel.GoToPlayer(
                    this.nodeItem!!,
                    action,
                    this.nodeItem!!.content!!.isLiveEvent(),
                    false
                )
            }
            // Checkout is resolved asynchronously, and this branch yields null, so nothing is
            // emitted until the coroutine finishes.
            REDEEM_TVOD_VOUCHER_PURCHASE, REDEEM_BVOD_VOUCHER_PURCHASE, GO_TO_CHANNEL_SUBSCRIPTION, REDEEM_TVOD_VOUCHER_RENTAL, REDEEM_BVOD_VOUVHER_RENTAL, SUBSCRIBE_SVOD, GO_TO_CHANNEL_VOUCHER, REDEEM_SVOD_VOUCHER -> {
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        // If the action has no submitAction but has a subActionLink, the first
                        // action fetched from that link replaces it. An empty result keeps the
                        // tapped action.
                        val finalAction = if (action.submitAction == null && action.subActionLink != null) {
                            getContentDetailUseCase.getContentActionsWithUrl(action.subActionLink!!)
                                .firstOrNull() ?: action
                        } else {
                            action
                        }

                        // LiveData.value may only be set on the main thread, hence the switch back
                        // before emitting.
                        withContext(Dispatchers.Main) {
                            val currentNodeItem = this@ActionDrawerBottomSheetViewModel.nodeItem
                            _actionDrawerUiStatus.value =
                                ActionDrawerBottomSheetStatusUiModel.NavigateToCheckout(
                                    finalAction,
                                    currentNodeItem!!.content!!,
                                    currentNodeItem!!.content!!.offerings?.firstOrNull()
                                )
                        }
                    }
                }
                null
            }
            GO_TO_MAIN_ASSET -> {
                goToMainAsset(action)
                null
            }
            // These actions always open a second-level list. They never submit directly from here.
            CANCEL_SERIES, CHANGE_BOOKING_MODE, REDEEM_VOUCHER_AGG, DELETE_SERIES_RECORDING -> {
                wasChangeOrDeleteOrCancelActionAggregation = true
                ActionDrawerBottomSheetStatusUiModel.SecondLevelActionReceived(
                    action,
                    this.nodeItem!!.content!!
                )
            }
            RECORD_SINGLE, RECORD_SERIES, KEEP_SINGLE, KEEP_SERIES -> {
                wasRecordOrKeepActionAggregation = true
                recordOrManageRecording(action, true)
                null
            }
            MANAGE_SINGLE_RECORDING, MANAGE_SERIES_RECORDING -> {
                // Writing the backing field skips the setter, so no FirstLevelActionReceived is
                // emitted. Outside aggregation mode the first-level action stays unchanged.
                if (this.isAggregationActions)
                    _firstLevelAction = action
                wasManageRecordingActionAggregation = true
                recordOrManageRecording(action, false)
                null
            }
            WAYS_TO_WATCH -> {
                ActionDrawerBottomSheetStatusUiModel.GoToWhereToWatchFragment(
                    this.nodeItem!!, action
                )
            }
            else -> {
                val submitAction = action.submitAction
                try {
                    // True only when subActions is non-null and non-empty. For example, a version
                    // action with two sub-actions opens a second level instead of submitting.
                    if (action.subActions?.isNullOrEmpty() == false) {
                        wasVersionAggregation = true
                        ActionDrawerBottomSheetStatusUiModel.SecondLevelActionReceived(
                            action,
                            this.nodeItem!!.content!!
                        )
                    } else if (submitAction?.path != null) {
                        submitAction(submitAction.path!!, action)
                        null
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Log.d("ActionDrawer", "Error dealing with ${action.action}")
                    null
                }
            }
        }

        if (actionDrawerUiStatus != null)
            _actionDrawerUiStatus.value = actionDrawerUiStatus
    }

    private fun goToMainAsset(action: Action) {
        // Without a property named "ParentContentId" the method returns and nothing happens.
        // properties itself must be non-null.
        val contentId = action.properties!!.firstOrNull { item ->
            item.name == "ParentContentId"
        } ?: return

        uiScope.launch {
            withContext(Dispatchers.IO) {
                val contentDetailRepoResult =
                    contentRepository.getContentDetail(contentId.value!!)
                // Non-success results are dropped without any UI state.
                if (contentDetailRepoResult is RepoResult.Success) {
                    emitUiModel(
                        ActionDrawerBottomSheetStatusUiModel.ContentDetailReceived(
                            contentId.value!!,
                            contentDetailRepoResult.data as Content
                        )
                    )
                }
            }
        }
    }

    private fun recordOrManageRecording(action: Action, isRecord: Boolean) {
        // Manage actions always open a second level. Record or keep actions do so only when they
        // carry no submitAction; otherwise they are submitted at once.
        if (!isRecord || action.submitAction == null) {
            ActionDrawerBottomSheetStatusUiModel.SecondLevelActionReceived(
                action,
                this.nodeItem!!.content!!
            )
        } else {
            // The recording flag makes submitAction send the path without parameters.
            submitAction(action.submitAction!!.path!!, action, true)
            null
        }?.let { _actionDrawerUiStatus.value = it }
    }

    /**
     * Switches to the main thread itself, so it can be called from IO code as goToMainAsset does.
     */
    internal suspend fun emitUiModel(actionDrawerBottomSheetStatusUiModel: ActionDrawerBottomSheetStatusUiModel) {
        withContext(Dispatchers.Main) {
            _actionDrawerUiStatus.value = actionDrawerBottomSheetStatusUiModel
        }
    }

    /**
     * Performs the repository call, then tells the sheet to return. ReturnToZalveLix is emitted
     * after the call returns, whatever its outcome.
     */
    private fun submitAction(
        path: String,
        action: Action,
        isRecordingRelated: Boolean = false
    ) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                if (isRecordingRelated) {
                    actionRepository.submitAction(path)
                } else {
                    // Non-recording submits forward the action's submitAction parameters, so
                    // submitAction must be non-null on this path.
                    actionRepository.submitAction(
                        path,
                        parameters = action.submitAction!!.parameters?.toDto()
                    )
                }
            }

            // Locale.ROOT keeps the comparison independent of the device language. For example,
            // "Delete_Single_Recording" becomes "delete_single_recording" and counts as a delete.
            val customAction = action.action?.lowercase(Locale.ROOT)
            val wasDeleteAction = customAction == DELETE_SERIES_RECORDING
                    || customAction == DELETE_SERIES_EPISODE
                    || customAction == DELETE_SERIES_SEASON
                    || customAction == DELETE_SERIES_ALL_SEASONS
                    || customAction == DELETE_SINGLE_RECORDING
            // The drawer closes only for a delete on a PERSONAL_RECORDING item. A delete on other
            // content, or any non-delete, returns without closing.
            val closeZalveLix =
                wasDeleteAction && (nodeItem?.content?.type == ContentType.PERSONAL_RECORDING)
            withContext(Dispatchers.Main) {
                _actionDrawerUiStatus.value =
                    ActionDrawerBottomSheetStatusUiModel.ReturnToZalveLix(
                        closeZalveLix,
                    )
            }
        }
    }

    /**
     * viewModelScope is cancelled by the framework, but uiScope is not, so its job is cancelled
     * here.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }
}
