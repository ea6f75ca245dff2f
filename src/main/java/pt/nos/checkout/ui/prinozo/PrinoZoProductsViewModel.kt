/*
 * Loads the sub-actions behind an Action's subActionLink and publishes screen state through status
 * and one-off navigation requests through events, both observed by PrinoZoProductsFragment. The
 * fragment fills the public fields from its arguments before calling getSubActions, and reads
 * closeRequested, orientationLocked and statusBarColor back on teardown. Failures become ShowError
 * states, with texts either looked up in appDictionary or taken from fixed string resources.
 * Product clicks log an analytics event or go straight to an event the fragment turns into
 * navigation.
 */
package pt.nos.checkout.ui.prinozo

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import prinozo.ZalveLixHolder
import prinozo.NavigateToCheckout
import prinozo.ShowProductTerms
import analytics.event.PrinoZoActionEventModel
import prinozo.ShowError
import prinozo.ShowLoading
import pt.nos.libraries.commons_views.manager.ShimmerManager
import prinozo.SubActionsReceived
import pt.nos.libraries.data_repository.api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.iris.online.R

class PrinoZoProductsViewModel(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val actionRepository: ActionRepository,
    private val shimmerManager: ShimmerManager,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    var action: Action? = null
    var zalveLixInteraction: InteractionWithZalveLix? = null
    var playerInteraction: InteractWithPlayer? = null
    var actionId: String? = null
    var appDictionary: AppDictionary? = null
    var orientationLocked = false
    /**
     * -1 means no colour to restore; the fragment checks for it before recolouring.
     */
    var statusBarColor : Int = -1
    /**
     * Starts as false and becomes true or null from the fragment; onDestroyView maps the three
     * values to CLOSE, BACK_DEVICE or no log.
     */
    var closeRequested: Boolean? = false
    private val _status = MutableLiveData<ZalveLixHolder>()
    val status = _status
    private val _events = MutableLiveData<Any>()
    val events = _events

    init {
        // Starts in the loading state so the first observer receives ShowLoading before any result
        // arrives.
        status.value = ShowLoading.instance
    }

    fun getSubActions() {
        // Does nothing when action or its subActionLink is null; viewModelScope runs on the main
        // dispatcher, so the direct LiveData write on success is on the main thread.
        action?.subActionLink?.let { subActionLink ->
            viewModelScope.launch {
                when (val result = actionRepository.getSubActions(subActionLink)) {
                    is ApiResult.Success -> _status.value = SubActionsReceived(result.data)
                    is ApiResult.Error -> emitErrorState(result.noserror, false)
                }
            }
        }
    }

    /**
     * With statusBlockError false, the error code, title and message come from appDictionary using
     * the connection state, and a retry button appears only when the dictionary has a RETRY action
     * for that code; with true, fixed no-products texts are shown with no retry and the flag is
     * passed on. ShowError takes the message before the title.
     */
    suspend fun emitErrorState(error: NosError, statusBlockError: Boolean) {
        if (statusBlockError.not()) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val errorCode =
                appDictionary.getServerCode(error, cm.isOnline())
            val errorMessages = appDictionary.getErrorTitleAndMessage(
                errorCode,
                error.httpcode, cm.isOnline()
            )
            val retryAction = appDictionary.getAction(errorCode, AppDictionaryActionType.RETRY)
            val isRetryActionAvailable = retryAction != null

            emitUiStatus(
                ShowError(
                    errorMessages.second,
                    errorMessages.first,
                    retryAction?.text,
                    isRetryActionAvailable,
                    false
                )
            )
        } else {
            val message = context.getString(R.string.no_products_message)
            val title = context.getString(R.string.no_products_title)
            emitUiStatus(
                ShowError(
                    message,
                    title,
                    "",
                    false,
                    statusBlockError
                )
            )
        }
    }

    suspend fun emitUiStatus(status: ZalveLixHolder) =
        withContext(Dispatchers.Main) { _status.value = status }

    /**
     * The package id is the value of the first submit parameter named PackageId (null without one).
     * actionId and the list label describe the screen's current action, not the clicked one. The
     * analytics event is logged before the checkout event is sent.
     */
    fun onActivateClicked(action: Action) {
        val packageId = action.submitAction?.parameters
            ?.firstOrNull { it.name?.equals("PackageId", true) == true }?.value
        val productList = this.action?.action?.let {
            if (it.contains("voucher", true)) "voucher_product_list" else "pin_product_list"
        }
        analyticsManager.logPrinoZoAction(
            PrinoZoActionEventModel(actionId?.toIntOrNull(), packageId, action.name, productList, action.action, 1)
        )
        _events.value = NavigateToCheckout(action)
    }

    fun onProductTermsClicked(action: Action) {
        // The fragment handles this event by opening a drawer with the action's description.
        _events.value = ShowProductTerms(action)
    }
}
