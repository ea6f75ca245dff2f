package pt.nos.checkout.ui.prinozo

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import prinozo.ZalveLixHolder
import prinozo.ShowError
import prinozo.ShowLoading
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
     * -1 means no previous status bar color to restore.
     */
    var statusBarColor : Int = -1
    /**
     * null is set by closeFragment so no close event is logged. See onDestroyView.
     */
    var closeRequested: Boolean? = false
    private val _status = MutableLiveData<ZalveLixHolder>()
    val status = _status
    private val _events = MutableLiveData<Any>()
    val events = _events

    /**
     * Observers attached before any fetch see the loading state first.
     */
    init {
        status.value = ShowLoading.instance
    }

    /**
     * Does nothing when there is no action or sub-action link. viewModelScope runs on the main
     * thread, so setting the value directly is allowed.
     */
    fun getSubActions() {
        action?.subActionLink?.let { subActionLink ->
            viewModelScope.launch {
                _events.value = actionRepository.getSubActions(subActionLink)
            }
        }
    }

    suspend fun emitErrorState(error: NosError, statusBlockError: Boolean) {
        // A non-blocking error takes its texts from the app dictionary, chosen by server code and
        // connectivity. The retry button shows only if the dictionary has a RETRY action for that
        // code.
        if (statusBlockError.not()) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val errorCode =
                appDictionary.getServerCode(error, cm.isOnline())
            // first is the title and second is the message.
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
            // A blocking error always shows the fixed "no products" texts, with no retry button
            // and a wide warning.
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

    /**
     * LiveData.setValue must run on the main thread, so this can be called from any dispatcher.
     */
    suspend fun emitUiStatus(status: ZalveLixHolder) =
        withContext(Dispatchers.Main) { _status.value = status }
}
