/*
 * Loads one channel's schedule for a single day and exposes the outcome as LiveData for the
 * screen. getChannelSchedule runs the request on IO. A result publishes ScheduleReceived and
 * restarts the refresh job; an error is sent as an analytics exception and published as ShowError.
 * Callers set selectedChannel, and optionally selectedDayOfWeek, before calling it. The Mage and
 * AppDictionary are fetched on the first load and cached for later loads and error mapping, and
 * the private scope and refreshJob are cancelled in onCleared.
 */
package pt.nos.guide.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.AppConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.error.isAccessTokenAndIdTokenExpired
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.getChannelIdForAnalytics
import pt.nos.libraries.data_repository.repositories.GuideRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage
import app.guide.adapter.ContentViewHolder as ContentRow
import app.lifecycle.ScheduleState as ScheduleEvent
import app.lifecycle.NavigationEvent
import app.lifecycle.ScheduleLoading
import app.lifecycle.ScheduleReceived
import app.lifecycle.ShowError
import analytics.events.SessionExpiredEvent as SessionExpiredAnalyticsInfo
import java.util.Calendar
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.data_repository.repositories.RepoResult
import util.endOfDay
import util.startOfDayIso

class GuideViewModel(
    private val context: Context,
    private val guideRepository: GuideRepository,
    private val settingsRepository: SettingsRepository,
    private val buildMageUseCase: BuildMageUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val actionHandler: AppConfigSource
) : ViewModel() {
    /**
     * This private scope on the main dispatcher, with its own Job, replaces the androidx
     * viewModelScope extension inside this class, so onCleared has to cancel it explicitly.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + Job())
    private lateinit var selectedDay: List<Content>
    var selectedChannel: Channel? = null
    @JvmField
    var selectedDayOfWeek : ChannelGuideDayOfWeek? = null
    @JvmField
    var contentRows: Array<ContentRow?> = arrayOfNulls(0)
    var mage: Mage? = null
    private var appDictionary: AppDictionary? = null
    /**
     * Only ever set to true, by the job that startRefreshTimer launches.
     */
    private var refreshPending = false
    var refreshJob: Job? = null

    private val mutableUiState = MutableLiveData<ScheduleEvent>()
    val uiState: LiveData<ScheduleEvent> = mutableUiState

    @JvmField
    val mutableUiEvents = MutableLiveData<NavigationEvent>()
    val uiEvents: LiveData<NavigationEvent> = mutableUiEvents

    val channelSelection = MutableLiveData<Any>()

    private val mutableAnalyticsEvents = MutableLiveData<SessionExpiredAnalyticsInfo>()
    val analyticsEvents: LiveData<SessionExpiredAnalyticsInfo> = mutableAnalyticsEvents

    init {
        // The screen starts in the loading state until the first schedule or error is published.
        mutableUiState.value = ScheduleLoading.INSTANCE
    }

    /**
     * Loads the selected channel's schedule for the selected day (today when none), from the start
     * to the end of that day. A success goes through removeContentsFromDayBefore, an error through
     * logExceptionEvent. Without a selected channel nothing is requested.
     */
    fun getChannelSchedule() {
        val channel = selectedChannel ?: return
        // With no day selected, the current instant is used, so the window covers today.
        val day = selectedDayOfWeek?.dateInCalendarFormat ?: Calendar.getInstance()
        viewModelScope.launch(Dispatchers.IO) {
            // Each is loaded only while still null, so later calls reuse the cached values;
            // logExceptionEvent needs the dictionary to map errors.
            if (mage == null) buildMage()
            if (appDictionary == null) appDictionary = settingsRepository.getAppDictionaryDb()
            // Each bound is computed on its own clone, so these calls leave day, which is also
            // passed to the repository, untouched.
            val from = (day.clone() as Calendar).startOfDayIso()
            val until = (day.clone() as Calendar).endOfDay()
            // Success and Saved are handled the same way; only Error takes the failure path.
            when (val result = guideRepository.getScheduleWithRange(channel, day, from, until)) {
                is RepoResult.Success -> removeContentsFromDayBefore(result.data)
                is RepoResult.Saved -> removeContentsFromDayBefore(result.data)
                is RepoResult.Error -> logExceptionEvent(result.noserror)
            }
        }
    }
    private suspend fun buildMage() {
        mage = buildMageUseCase.buildMage()
    }

    /**
     * Derives the exception id, server code and dictionary title and message from the error and
     * the current connectivity. It sends them with the raw error details as a SCHEDULE screen
     * error, then puts the error on screen. A retry button is offered only when the dictionary
     * holds a RETRY action for the looked-up server code. With no such action, ShowError gets null
     * button text and showRetry false.
     */
    private suspend fun logExceptionEvent(error: NosError) {
        // networkCapabilities holds the ConnectivityManager, and isOnline() is queried on it for
        // every lookup below.
        val networkCapabilities =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val exceptionId =
            getExceptionId(appDictionary, error, networkCapabilities.isOnline())
        val serverCode =
            getServerCode(appDictionary, error, networkCapabilities.isOnline())
        val errorPair = getErrorTitleAndMessage(
            appDictionary,
            serverCode,
            error.httpcode,
            networkCapabilities.isOnline()
        )
        // The message sent is the dictionary text (the pair's second), while serverCode here is
        // the raw error.code rather than the looked-up code.
        sendAnalyticsEventUseCase.sendExceptionEvent(
            contexts = AnalyticsContexts.SCHEDULE,
            channelId = selectedChannel?.getChannelIdForAnalytics()?.toString(),
            channelName = selectedChannel?.name,
            exceptionType = ExceptionType.SCREEN_ERROR,
            exceptionId = exceptionId,
            exceptionMessage = errorPair.second,
            serverCode = error.code,
            correlationId = error.correlationId,
            code = error.httpcode?.toIntOrNull(),
            technicalMessage = error.message,
            extra1 = error.pathRequest,
            serverMessage = error.rawResponse
        )
        val serverCodeError =
            getServerCode(appDictionary, error, networkCapabilities.isOnline())
        val errorPairError = getErrorTitleAndMessage(
            appDictionary,
            serverCodeError,
            error.httpcode,
            networkCapabilities.isOnline()
        )
        val action = appDictionary.getAction(
            serverCodeError,
            AppDictionaryActionType.RETRY
        )
        val showRetry = action != null
        // The error replaces the current uiState value, so it supersedes any schedule shown
        // before.
        emitUiEvent(
            ShowError(
                errorPairError.second,
                errorPairError.first,
                action?.text,
                showRetry
            )
        )
        // Only in this case is the session-expired analytics event emitted, after the error is
        // already on screen.
        if (error.isAccessTokenAndIdTokenExpired()) {
            emitAnalyticsEvent(SessionExpiredAnalyticsInfo.INSTANCE)
        }
    }

    /**
     * Publishes the list unchanged, with the index of its first live item, then restarts the
     * refresh job. For example, [ended, live, upcoming] gives liveId 1, and a list with no live
     * item gives -1.
     */
    private suspend fun removeContentsFromDayBefore(contents: List<Content>) {
        contentRows = arrayOfNulls(contents.size)
        val liveId = contents
            .indexOfFirst { it.isLiveEvent() }
        emitUiEvent(ScheduleReceived(liveId, contents))
        startRefreshTimer()
    }

    /**
     * Both callers run on IO, and LiveData.setValue must run on the main thread, so the write is
     * switched there.
     */
    private suspend fun emitUiEvent(uiEvent: ScheduleEvent) = withContext(Dispatchers.Main) {
        mutableUiState.value = uiEvent
    }

    private suspend fun emitAnalyticsEvent(event: SessionExpiredAnalyticsInfo) = withContext(Dispatchers.Main) {
        mutableAnalyticsEvents.value = event
    }

    /**
     * The previous job is cancelled before a new one is launched, so refreshJob holds at most one.
     * The new job only marks refreshPending.
     */
    fun startRefreshTimer() {
        refreshJob?.cancel()
        refreshJob = null
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            refreshPending = true
        }
    }

    /**
     * Stops the refresh job and every load still running in the private scope before the ViewModel
     * goes away.
     */
    override fun onCleared() {
        refreshJob?.cancel()
        refreshJob = null
        viewModelScope.cancel()
        super.onCleared()
    }
}
