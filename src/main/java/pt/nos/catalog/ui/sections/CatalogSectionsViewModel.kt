/*
 * Loads the catalog root items for a menu type and publishes them, a loading marker, or an error
 * to the screen through uiModel. uiEvent fires when both tokens have expired. Loads run on
 * Dispatchers.Default in viewModelScope, the first one from init, and every LiveData write is
 * switched to the main thread. A load reads the bootstrap menu item for its type and asks the
 * catalog repository for root items with that item's url. An error builds its texts and retry
 * action from the app dictionary and sends an exception event.
 */
package pt.nos.catalog.ui.sections

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.AppConfigSource
import analytics.events.EmptyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.error.isAccessTokenAndIdTokenExpired
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemKt
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import app.catalog.sections.CatalogSectionsError
import app.catalog.sections.CatalogSectionsEvent
import app.catalog.sections.CatalogSectionsLoading
import app.catalog.sections.CatalogSectionsRootItemsReceived
import app.catalog.sections.CatalogSectionsStarted

@Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
class CatalogSectionsViewModel(
    private val context: Context,
    private val bootstrapRepository: BootstrapRepository,
    private val settingsRepository: SettingsRepository,
    private val catalogRepository: CatalogRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val tracker: AppConfigSource,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
) : ViewModel() {
    /**
     * Holds Started from construction, then the latest root items, loading or error. Only the last
     * value is kept, and a new observer receives it.
     */
    private val mutableUiModel =
        MutableLiveData<CatalogSectionsEvent>()
    val uiModel: LiveData<CatalogSectionsEvent> = mutableUiModel
    private val mutableUiEvent =
        MutableLiveData<EmptyEvent>()
    val uiEvent: LiveData<EmptyEvent> = mutableUiEvent

    /**
     * Starts empty and is replaced only when root items are published.
     */
    var catalogItems: List<NodeItem> = mutableListOf()

    init {
        // setValue must run on the main thread, so the view model has to be constructed there. The
        // first load is launched right after.
        mutableUiModel.value = CatalogSectionsStarted.INSTANCE
        getFirstTimeOpenStore()
    }

    /**
     * Stays null until the fragment sets it from its arguments. Loads treat null as the store.
     */
    var menuType: MenuItemType? = null
    private var isRefreshing = false
    private var menuItem: BootstrapMenuItem? = null
    /**
     * Must be set before any load fails. logExceptionEvent reads it, and reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentContext: AnalyticsContexts
    /**
     * Read from the settings repository at the first error and reused after that. If the read
     * gives null, it is read again at the next error.
     */
    private var appDictionary: AppDictionary? = null

    private fun getFirstTimeOpenStore() {
        viewModelScope.launch(Dispatchers.Default) {
            loadRootItems()
        }
    }

    /**
     * Each call launches its own load with no deduplication. Two loads can run at once, and each
     * publishes its own result.
     */
    fun getRootItems() {
        viewModelScope.launch(Dispatchers.Default) {
            loadRootItems()
        }
    }

    /**
     * The menu type falls back to the store when the screen has not set it yet; its bootstrap
     * entry gives the page url. An error goes through logExceptionEvent.
     */
    private suspend fun loadRootItems() {
        val type = menuType ?: MenuItemType.STORE
        menuItem = bootstrapRepository.getBootstrapMenuItemByMenuId(type.value)
        // A missing bootstrap item gives an empty url.
        when (val result = catalogRepository.getRootItems(type, menuItem?.url.orEmpty())) {
            // a load for another type than the screen's (the first one, before the type was set) shows nothing
            is RepoResult.Success -> if (type == (menuType ?: MenuItemType.STORE)) emitUiModel(getCatalogUiEvent(result.data))
            is RepoResult.Saved -> if (type == (menuType ?: MenuItemType.STORE)) emitUiModel(getCatalogUiEvent(result.data))
            is RepoResult.Error -> logExceptionEvent(result.noserror)
        }
    }

    private fun getCatalogUiEvent(catalogRootItems: List<NodeItem>): CatalogSectionsEvent {
        Logger.d("jdoe", "getCatalogUiEvent ${catalogRootItems.size}")
        return when {
            // Any non-empty list is shown. An empty list is shown only if allItemsAreCategories is
            // true for it; otherwise loading is emitted. For example, [] with a false check gives
            // CatalogSectionsLoading.
            NodeItemKt.allItemsAreCategories(catalogRootItems) || catalogRootItems.isEmpty().not() -> {
                catalogItems = catalogRootItems
                CatalogSectionsRootItemsReceived(
                    catalogRootItems,
                )
            }
            else -> CatalogSectionsLoading.INSTANCE
        }
    }

    private suspend fun logExceptionEvent(error: NosError) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (appDictionary == null) appDictionary = settingsRepository.getAppDictionaryDb()
        // Exception id, server code and texts each take the dictionary, which may still be null,
        // and each queries the online state anew.
        val exceptionId =
            getExceptionId(
                appDictionary,
                error,
                connectivityManager.isOnline(),
            )

        val serverCode =
            getServerCode(
                appDictionary,
                error,
                connectivityManager.isOnline(),
            )

        val textTitleAndMessage =
            getErrorTitleAndMessage(
                appDictionary,
                serverCode,
                error.httpcode,
                connectivityManager.isOnline(),
            )

        val action =
            appDictionary.getAction(
                serverCode,
                AppDictionaryActionType.RETRY,
            )

        // The retry action's text becomes the button text, and the button shows only when an
        // action exists. The screen gets the error before the analytics event is sent.
        emitUiModel(
            CatalogSectionsError(
                textTitleAndMessage.first,
                textTitleAndMessage.second,
                action?.text,
                action != null,
            ),
        )

        // A null or non-numeric httpcode is sent as a null code.
        sendAnalyticsEventUseCase.sendExceptionEvent(
            contexts = currentContext,
            exceptionType = ExceptionType.SCREEN_ERROR,
            exceptionId = exceptionId,
            exceptionMessage = textTitleAndMessage.second,
            serverCode = error.code,
            correlationId = error.correlationId,
            code = error.httpcode?.toIntOrNull(),
            technicalMessage = error.message,
            extra1 = error.pathRequest,
            serverMessage = error.rawResponse,
        )
        if (error.isAccessTokenAndIdTokenExpired()) {
            withContext(Dispatchers.Main) {
                // The value carries no data. The fragment reacts to any emission by showing
                // loading.
                mutableUiEvent.value = EmptyEvent.INSTANCE
            }
        }
    }

    /**
     * Callable from any thread. The write is switched to Main, and the caller suspends until it is
     * done.
     */
    suspend fun emitUiModel(catalogSectionsEvent: CatalogSectionsEvent) {
        withContext(Dispatchers.Main) {
            mutableUiModel.value = catalogSectionsEvent
        }
    }
}
