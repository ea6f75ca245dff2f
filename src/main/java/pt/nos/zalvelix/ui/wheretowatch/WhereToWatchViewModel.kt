/*
 * Holds state for the where-to-watch screen and reports outcomes through uiStatus. The caller sets
 * action, and optionally aggregationListener, before calling getSubAction. getSubAction fetches
 * sub-actions from the action's link off the main thread and publishes SubActionsReceived.
 * onActionContainerClicked forwards the chosen sub-action together with the parent action, then
 * publishes Dismiss.
 */
package pt.nos.zalvelix.ui.wheretowatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.commons_catalog.AggregationListener
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.utils.Mage

class WhereToWatchViewModel @Inject constructor(
    private val buildMageUseCase: BuildMageUseCase,
    private val getContentDetailUseCase: GetContentDetailUseCase
) : ViewModel() {

    private val _uiStatus = MutableLiveData<WhereToWatchStatusUiModel>()
    val uiStatus: LiveData<WhereToWatchStatusUiModel>
        get() = _uiStatus

    /**
     * Assigned on each getSubAction call from the IO context; it stays null until the first build
     * finishes.
     */
    var mage: Mage? = null

    var nodeItem: NodeItem? = null
    var action: Action? = null
    var listenerZalveLix: InteractionWithZalveLix? = null
    var aggregationListener: AggregationListener? = null

    // Builds the mage, then loads the sub-actions and publishes them on the main thread if any exist.
    fun getSubAction() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mage = buildMageUseCase.buildMage()
                // A null action or null subActionLink yields null here and skips the fetch.
                val subActions = action?.subActionLink?.let {
                    getContentDetailUseCase.getContentActionsWithUrl(it)
                }
                if (subActions.isNullOrEmpty()) {
                    return@withContext
                }
                // LiveData.value may be set only on the main thread, hence the switch back from
                // IO.
                withContext(Dispatchers.Main) {
                    _uiStatus.value = WhereToWatchStatusUiModel.SubActionsReceived(subActions)
                }
            }
        }
    }

    fun onActionContainerClicked(action: Action) {
        // The non-null assertion throws if action was never set; when aggregationListener is null
        // the call is skipped, yet Dismiss is still published.
        aggregationListener?.onWhereToWatchActionClick(action, this.action!!)
        _uiStatus.value = WhereToWatchStatusUiModel.Dismiss
    }
}
