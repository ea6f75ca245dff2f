/*
 * Drives a checkout screen: it checks a purchase PIN or takes a voucher action, submits the chosen
 * action through the action repository, and pushes each outcome as a CheckoutEvent onto one
 * LiveData. Callers first set the shared mutable state (currentAction, content, currentContext,
 * serviceId, parentAction, prinoZoListener, interactWithPlayer), which buildCheckoutEvent reads to
 * assemble and log an analytics model. After a successful submit it logs the purchase, emits
 * CheckoutSucceeded, then looks through the parent's sub-actions for a WATCH action on the same
 * asset and emits GoToPlayer. Errors are sent as exception analytics by reportError, and the
 * submit and PIN flows also show them via getErrorMessage; coroutines run in coroutineScope, which
 * onCleared cancels.
 */
package pt.nos.checkout.ui.checkout

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import checkout.events.CheckoutEvent
import checkout.events.GoToPlayer

import analytics.event.CheckoutActionEventModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import pt.nos.libraries.commons_utils.isOnline
import kotlinx.coroutines.launch
import checkout.events.CheckoutError
import checkout.events.CheckoutSucceeded
import checkout.events.ValidatePinCodeError
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionPropertyKt.getAssetId
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParametersKt.toDto

import pt.nos.checkout.listener.PrinoZoListener
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.CheckoutMethod
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getPropertyValueByName
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.isSubscribed
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.HouseholdRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository

/**
 * The Context is held only to reach the connectivity service when an error is reported or its
 * message is looked up.
 */
class CheckoutViewModel(
    private val context: Context,
    private val actionRepository: ActionRepository,
    private val householdRepository: HouseholdRepository,
    private val catalogRepository: CatalogRepository,
    private val settingsRepository: SettingsRepository,
    private val getContentDetailUseCase: GetContentDetailUseCase,
    private val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    var currentIndex = -1
    /**
     * The action being checked out; buildCheckoutEvent, validatePinCode and
     * refreshWayToWatchIfNeeded all read it, so it must be set before those run.
     */
    var currentAction: Action? = null
    /**
     * buildCheckoutEvent reads this directly and throws if it was never assigned, while
     * reportError checks isInitialized and falls back to SETTINGS.
     */
    lateinit var currentContext: AnalyticsContexts

    // Models
    var content: Content? = null
    /**
     * Its subActionLink is where refreshWayToWatchIfNeeded loads the ways to watch; when null, no
     * GoToPlayer is ever emitted.
     */
    var parentAction: Action? = null

    var isFirstLoad = false
    /**
     * Only its nullness is used here: it becomes the second flag of CheckoutSucceeded.
     */
    var interactWithPlayer: InteractWithPlayer? = null

    /**
     * When non-null, buildCheckoutEvent takes provider, offering and package from serviceId and
     * the action's submit parameters instead of from action properties.
     */
    var prinoZoListener: PrinoZoListener? = null

    var isPurchaseInProgress = false
    var isRedeemInProgress = false

    /**
     * Set to true after a successful submit.
     */
    var isDisplayed = false

    /**
     * Matched against channel service ids in getChannelsForcingRemote and used as provider id when
     * prinoZoListener is set.
     */
    var serviceId: String? = null

    private val _uiModel: MutableLiveData<CheckoutEvent> = MutableLiveData<CheckoutEvent>()
    val uiModel: LiveData<CheckoutEvent> = _uiModel
    /**
     * Hands out the same MutableLiveData as uiModel, so code holding it can post events into the
     * same stream.
     */
    val mutableUiModel: MutableLiveData<CheckoutEvent> get() = _uiModel

    private val viewModelJob = Job()
    /**
     * Main dispatcher, so launched work starts on the main thread; repository calls switch to IO
     * explicitly.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + viewModelJob)


    /**
     * Build a checkout object from an action
     */
    fun buildCheckoutEvent(
        actionName: String? = null,
        actionType: UserActionType? = null,
        bitrate: Int? = null,
        quality: Int? = null,
        assetType: Int? = null,
        track: Boolean = true
    ): CheckoutActionEventModel {
        // Card Data
        val providerId: String?
        val offeringId: String?
        var assetId: String? = null
        var providerName: String? = null
        val packageId: String?
        val checkoutType: CheckoutMethod?
        var action: String? = actionName

        // Two ways to fill the card data: the listener case leaves assetId and providerName null,
        // the other leaves offeringId null.
        if (prinoZoListener != null) {
            providerId = serviceId
            offeringId = currentAction?.name
            // The first submit parameter whose name contains "PackageId" in any case gives the
            // package, e.g. a parameter named "purchasePackageId"; none gives null.
            packageId = currentAction?.submitAction?.parameters?.firstOrNull {
                it.name?.contains("PackageId", ignoreCase = true) == true
            }?.value
        } else {
            providerId = currentAction?.getPropertyValueByName("ProviderId")
            offeringId = null
            assetId = currentAction?.getPropertyValueByName("AssetId")
            // The provider name comes from the content's provider whose id equals the ProviderId
            // property; no match gives null.
            providerName = content?.providers?.firstOrNull { it.providerId == providerId }?.name
            packageId = currentAction?.getPropertyValueByName("OfferingId")
        }

        // Null when there is no current action; otherwise voucher actions count as VOUCHER_CODE
        // and everything else as PIN_CODE.
        checkoutType = currentAction?.let {
            if (isVoucherAction(it)) CheckoutMethod.VOUCHER_CODE else CheckoutMethod.PIN_CODE
        }

        // For close and back actions the passed name is replaced by the current action's own
        // action string.
        if (actionType == UserActionType.CLOSE || actionType == UserActionType.BACK_APP || actionType == UserActionType.BACK_DEVICE)
            action = currentAction?.action

        // bitrate, quality and assetType fill the model's purchase-successful, playable and
        // subscribed slots.
        val event = CheckoutActionEventModel(
            currentContext,
            content?.contentId,
            content?.metadata?.title,
            assetId,
            packageId,
            offeringId,
            checkoutType,
            action,
            providerId,
            providerName,
            bitrate,
            quality,
            assetType,
            actionType
        )


        // With track false the model is only built and returned, not logged.
        if (track) {
            analyticsManager.logCheckoutAction(
                event
            )
        }

        return event
    }

    fun isPurchaseAction(action: Action): Boolean {
        // True only for the TVOD and BVOD purchase action strings.
        return action.action == ActionType.PURCHASE_TVOD.action || action.action == ActionType.PURCHASE_BVOD.action
    }

    fun isVoucherAction(action: Action): Boolean {
        // Compares the action string against ten voucher-related ActionTypes, including
        // GO_TO_CHANNEL_VOUCHER.
        return (action.action == ActionType.REDEEM_BVOD_VOUCHER.action || action.action == ActionType.REDEEM_BVOD_VOUCHER_PURCHASE.action || action.action == ActionType.REDEEM_BVOD_VOUCHER_RENTAL.action || action.action == ActionType.REDEEM_CHANNEL_VOUCHER.action || action.action == ActionType.GO_TO_CHANNEL_VOUCHER.action || action.action == ActionType.REDEEM_VOUCHER_AGG.action
                || action.action == ActionType.REDEEM_SVOD_VOUCHER.action || action.action == ActionType.REDEEM_TVOD_VOUCHER.action || action.action == ActionType.REDEEM_TVOD_VOUCHER_PURCHASE.action || action.action == ActionType.REDEEM_TVOD_VOUCHER_RENTAL.action)
    }

    private suspend fun emitUiModel(event: CheckoutEvent) {
        // LiveData.value may only be set on the main thread, so the assignment switches there
        // whatever dispatcher the caller is on.
        withContext(Dispatchers.Main) { _uiModel.value = event }
    }

    suspend fun getChannelsForcingRemote() {
        when (val result = getChannelsRelatedInfoUseCase.getChannelsForcingRemote()) {
            is RepoResult.Success -> {
                // Picks the channel whose service id matches serviceId; no match counts as not
                // subscribed.
                val channel = result.data.firstOrNull { it.serviceId == serviceId }
                val isSubscribed = channel?.isSubscribed() ?: false

                // Logs a checkout event with quality 0 and assetType 1 when subscribed, 0
                // otherwise, e.g. a subscribed channel logs assetType 1.
                buildCheckoutEvent(
                    actionName = currentAction?.action, quality = 0, assetType = if (isSubscribed) 1 else 0
                )
            }

            is RepoResult.Error -> {
                // A failure is only reported to analytics; no event reaches the screen, and other
                // result kinds are ignored.
                reportError(result.noserror)
            }
            else -> {}
        }
    }


    private suspend fun reportError(e: NosError) {
        val connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        val connectivityManager = connectivityService as ConnectivityManager

        // The app dictionary is read on IO; the exception id and the title/message pair both
        // depend on whether the device is online.
        val dictionary = withContext(Dispatchers.IO) { settingsRepository.getAppDictionaryDb() }
        val exceptionId = dictionary.getExceptionId(e, connectivityManager.isOnline())
        val errorMsg =
            dictionary.getErrorTitleAndMessage(dictionary.getServerCode(e, connectivityManager.isOnline()), e.httpcode, connectivityManager.isOnline())

        // An exception id containing "ntv" in any case is sent as DISCLAIMER, any other as
        // WARNING.
        val exceptionType =
            if (exceptionId.contains("ntv", ignoreCase = true)) ExceptionType.DISCLAIMER else ExceptionType.WARNING

        sendAnalyticsEventUseCase.sendExceptionEvent(
            if (::currentContext.isInitialized) currentContext else AnalyticsContexts.SETTINGS,
            exceptionType = exceptionType,
            exceptionId = exceptionId,
            exceptionMessage = errorMsg.second,
            serverCode = e.code,
            correlationId = e.correlationId,
            code = e.httpcode?.toIntOrNull(),
            technicalMessage = e.message,
            extra1 = e.pathRequest,
            extra2 = content?.contentId,
            extra3 = content?.metadata?.title,
            serverMessage = e.rawResponse
        )

    }

    suspend fun refreshWayToWatchIfNeeded() {
        // Loads the parent's sub-actions from its link; a null parent or link leaves subActions
        // null and the method does nothing.
        val subActions = parentAction?.subActionLink?.let {
            getContentDetailUseCase.getContentActionsWithUrl(
                it
            )
        }

        if (subActions?.isNotEmpty() == true) {
            // Returns early when the current action has no properties or no asset id.
            val childAssetId = getAssetId(currentAction?.properties ?: return) ?: return

            var validWayToWatch: Action? = null
            // The loop never breaks, so when several WATCH sub-actions share the asset id, the
            // last one found is emitted.
            for (action in subActions) {
                action.subActions?.forEach {
                    // Sub-actions without properties are skipped.
                    val parentAssetId = getAssetId(it.properties ?: return@forEach)

                    if (parentAssetId == childAssetId && it.actionType == ActionType.WATCH) {
                        validWayToWatch = it
                    }
                }
            }

            validWayToWatch?.let {
                emitUiModel(GoToPlayer(it))
            }
        }
    }


    /** Checks the purchase PIN with the household, then submits the current action; a refused PIN is shown under the field. */
    fun validatePinCode(pinCode: String) {
        // Launched on Main; the remote PIN check runs on IO.
        coroutineScope.launch {
            when (val result = withContext(Dispatchers.IO) { householdRepository.validatePurchasePinRemote(pinCode) }) {
                is ApiResult.Success -> {
                    // the checked PIN goes with the action in its user-provided PIN parameter
                    currentAction?.submitAction?.parameters
                        ?.filter { it.isProvidedByUser == true && it.name?.contains("Pin", true) == true }
                        ?.forEach { it.value = pinCode }
                    // The action is submitted only after the household accepts the PIN.
                    submitAction(currentAction)
                }
                is ApiResult.Error -> {
                    reportError(result.noserror)
                    // An error with no code is shown with an empty code string.
                    emitUiModel(ValidatePinCodeError(getErrorMessage(result.noserror), result.noserror.code ?: ""))
                }
            }
        }
    }

    /** A voucher is checked by the backend when the action carrying it (its "Voucher" parameter) is submitted. */
    fun validateVoucherCode(action: Action) {
        // No local check is made; the outcome comes from submitAction's success or error branch.
        coroutineScope.launch { submitAction(action) }
    }

    /**
     * Submits the action to its path with its parameters. Success logs the purchase and tells the
     * screen (to the player unless the checkout was opened from it); a refusal shows the backend's
     * message.
     */
    suspend fun submitAction(action: Action?) {
        // A null action or one without submitAction returns silently, with no event emitted.
        val submit = action?.submitAction ?: return
        // The submit parameters are converted to DTOs; null parameters are sent as null.
        when (val result = withContext(Dispatchers.IO) { actionRepository.submitAction(submit.path, submit.parameters?.let { toDto(it) }) }) {
            is RepoResult.Error -> {
                reportError(result.noserror)
                emitUiModel(CheckoutError(getErrorMessage(result.noserror), result.noserror.code ?: ""))
            }
            else -> {
                isDisplayed = true
                // bitrate 1 fills the purchase-successful slot of the logged model.
                val event = buildCheckoutEvent(actionName = action.action, bitrate = 1)
                // The first flag is true only for SUBSCRIBE_SVOD.
                emitUiModel(CheckoutSucceeded(action.action == ActionType.SUBSCRIBE_SVOD.action, interactWithPlayer == null, event))
                // Runs after the success event, so any GoToPlayer follows CheckoutSucceeded.
                refreshWayToWatchIfNeeded()
            }
        }
    }

    private suspend fun getErrorMessage(e: NosError): String {
        // Codes without "ntv" use the error's own message, or empty; e.g. code "NTV12" goes to the
        // dictionary, code "500" uses e.message.
        return if (e.code?.contains("ntv", true) != true) e.message ?: "" 
        else {
            val connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager = connectivityService as ConnectivityManager

            val dictionary = withContext(Dispatchers.IO) { settingsRepository.getAppDictionaryDb() }
            val errorMsg =
                dictionary.getErrorTitleAndMessage(dictionary.getServerCode(e, connectivityManager.isOnline()), e.httpcode, connectivityManager.isOnline())

            errorMsg.second
        }
    }

    override fun onCleared() {
        // Cancelling the job stops every coroutine still running in coroutineScope once the view
        // model is cleared.
        viewModelJob.cancel()
        super.onCleared()
    }

}
