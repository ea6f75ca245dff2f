/*
 * Hosts the app's navigation graph and wires its collaborators by hand from the application
 * component, so every lateinit field is filled in onCreate before handleIntent, the flow
 * collectors or any lifecycle callback reads it. Incoming links go through handleIntent, which
 * either publishes them to the shared DeeplinkViewModel or parks them in pendingDeeplinkData while
 * the user is not logged in or is on a blocking screen. On Android 10, onSaveInstanceState packs
 * the whole saved state under one key and onCreate unpacks it before the framework reads it.
 * Process-wide start and stop events drive the analytics context transitions and the inset
 * listener.
 */
package pt.nos.iris.online

import android.Manifest
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.CursorWindow
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import bundles.bundleSize
import bundles.cleanBundleKey
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.resources4.isTabletDevice
import components.AppProviders
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.analytics.events.CleanBundleTechnicalEvent
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import player.controls.ControlsHolder
import player.controls.PlaybackStateHolder
import pt.nos.core.domain.PermissionsUseCase
import pt.nos.iris.online.databinding.ActivityMainBinding
import pt.nos.iris.online.factory.ViewModelFactories
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.domain.models.deeplink.WatchTogetherDeeplink
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.model.LoginState
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel
import app.core.SerializedBundle
import app.resources5.InsetsViewModel
import app.resources5.MainActivityDestinationListener
import app.resources5.SystemBarInsetsListener
import util.AppComponents
import logging.Logger
import java.time.Instant

/**
 * Besides being an activity, it observes ProcessLifecycleOwner (registered in onCreate, removed in
 * onDestroy), so the ON_START and ON_STOP handlers below follow the whole app process, not this
 * activity.
 */
class MainActivity : AppCompatActivity(), LifecycleObserver {


    /**
     * Assigned in onCreate from the component; onUserLeaveHint uses its isPlayingState as one
     * trigger for picture-in-picture.
     */
    lateinit var channelController: PlaybackStateHolder
    /**
     * Both providers are assigned in onCreate and must be set before the first read of
     * deeplinkViewModel or mainViewModel, whose factories read them.
     */
    lateinit var deeplinkViewModelProvider: Provider<DeeplinkViewModel>
    lateinit var mainViewModelProvider: Provider<InsetsViewModel>
    /**
     * Its listener is nullable and every call on it below is null-safe, so with no listener the
     * ad, retry and PiP hooks do nothing.
     */
    lateinit var playerController: ControlsHolder

    lateinit var loginManager: LoginManager
    lateinit var permissionUseCase: PermissionsUseCase
    lateinit var castContext: Lazy<*>
    /**
     * Holds the original Uri and extras of the last link that was refused; it is cleared when a
     * link is published or when no link can be found.
     */
    @JvmField
    var pendingDeeplinkData: Pair<Uri?, Bundle?>? = null
    /**
     * Scoped to this activity's ViewModelStore, so repeated reads return the same instance as long
     * as the first read happens on the main thread.
     */
    val deeplinkViewModel: DeeplinkViewModel by viewModels {
        ViewModelFactories.create(deeplinkViewModelProvider)
    }

    val mainViewModel: InsetsViewModel by viewModels {
        ViewModelFactories.create(mainViewModelProvider)
    }

    /**
     * Resolved on first use, which must come after setContentView because the NavHostFragment
     * lives in the inflated layout.
     */
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Registered in a property initializer, which satisfies the rule that registration happens
     * before the activity is started. Each entry of the result map (permission to granted flag) is
     * stored through the repository off the main thread.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        lifecycleScope.launch(Dispatchers.Default) {
            result.forEach { permissionUseCase.permissionRepository.setPermissionRequested(it.key, it.value) }
        }
    }

    /**
     * A single lazy instance, so the listener removed in sendBackgroundEvent is the same object
     * that was added.
     */
    private val onGlobalLayoutListener by lazy { SystemBarInsetsListener(this) }
    /**
     * Set only by a process stop, so the first ON_START after launch logs no foreground
     * transition.
     */
    private var inBackground: Boolean = false
    lateinit var analyticsManager: AnalyticsManager
    lateinit var mBinding: ActivityMainBinding
    /**
     * Starts as N_A and is used as the source context of the background and shut-down transitions
     * and as the target after returning to the foreground.
     */
    var currentContext: AnalyticsContexts = AnalyticsContexts.N_A

    // Function to log cleaned bundles
    fun logCleanedBundle(activity: MainActivity, bundle: Bundle, key: String, originalSize: Long?) {
        // Reads the context of the activity passed in, not this instance's field. Example: a null
        // originalSize and a null bundleSize produce an event with sizes -1 and -1.
        val currentContext = activity.currentContext
        val className = MainActivity::class.simpleName!!
        // -1 marks a size that is missing from the argument or the bundle.
        val sizeBeforeClean = originalSize ?: -1L
        // Measures the bundle as it is at the moment the cleaning callback runs.
        val sizeAfterClean = bundleSize(bundle) ?: -1L
        val event = CleanBundleTechnicalEvent(
            currentContext,
            className,
            sizeBeforeClean,
            sizeAfterClean,
            "key = $key was cleaned"
        )
        activity.analyticsManager.logCleanBundleTechnicalEvent(event)
    }

    fun updateCurrentContext(currentContext: AnalyticsContexts) {
        this.currentContext = currentContext
    }

    /**
     * Runs its decision off the main thread but reads login state and the navigation destination
     * back on Main. The only results are: refuse and park the link, clear everything when no link
     * exists, stop when the link cannot be resolved, or publish it.
     */
    fun handleIntent(data: Uri?, bundle: Bundle?) {
        // Taken on the main thread: the lazy and the ViewModelStore are not thread-safe, and a first use on a worker
        // made a second DeeplinkViewModel whose links neither the overlay's collector nor the screens saw.
        val deeplinkViewModel = deeplinkViewModel
        lifecycleScope.launch(Dispatchers.Default) {
            var rawData: Uri? = data

            val canDeepLink = withContext(Dispatchers.Main) {
                // Only LoggedIn can allow a link; every other login state parks it.
                when (loginManager.loginState.value) {
                    is LoginState.LoggedIn -> {
                        // Example: a logged-in user on WelcomeFragment, or with no destination
                        // yet, gets false and the link is parked.
                        when (navController.currentDestination?.label) {
                            "DeviceManagementFragment",
                            "LoadProfileFragment",
                            "OnboardingFragment",
                            "MiveMexFragment",
                            "SelectProfileFragment",
                            "SmsConfirmationFragment",
                            "WhatsNewFragment",
                            "WelcomeFragment",
                            null -> false
                            else -> true
                        }
                    }

                    else -> false
                }
            }
            if (!canDeepLink) {
                deeplinkViewModel.deeplink = null
                // The pair records the Uri as received, before the "Deeplink" extra fallback
                // below, so the bundle is kept to retry that fallback.
                pendingDeeplinkData = Pair(rawData, bundle)
                return@launch
            }
            // When the intent has no data Uri, the link is read from the "Deeplink" string extra,
            // if that key is present.
            if (rawData == null) rawData = bundle
                ?.takeIf { it.containsKey("Deeplink") }
                ?.let { Uri.parse(it.getString("Deeplink")) }

            if (rawData == null) {
                deeplinkViewModel.deeplink = null
                pendingDeeplinkData = null
                return@launch
            }
            val deeplinkInfo = deeplinkViewModel.getDeeplinkInfo(rawData)
            // An unresolvable link leaves both deeplink and pendingDeeplinkData as they were.
            if (deeplinkInfo == null) return@launch
            withContext(Dispatchers.Main) {
                // When PlayerFragment or SettingsFragment is showing, one back-stack entry is
                // popped before the link is published.
                when (navController.currentDestination?.label) {
                    "PlayerFragment",
                    "SettingsFragment" -> {
                        navController.popBackStack()
                    }
                }
            }
            // The parked link is cleared before the new one is published, and both writes happen
            // on the Default dispatcher.
            pendingDeeplinkData = null
            deeplinkViewModel.deeplink = deeplinkInfo
            // The loading overlay for a watch-together link is shown and hidden by the
            // deeplinkOrNullFlow collector in onCreate, from the value it sees last.
        }
    }

    /**
     * Order matters: saved state is repaired before super.onCreate, fields are assigned before
     * handleIntent and the collectors, and the content view is set before navController is first
     * used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // On Android 10 the saved state is stored serialized, restore it before the framework reads it
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            if (savedInstanceState?.containsKey(SerializedBundle.TAG) == true) {
                try {
                    val bundleString = savedInstanceState.getCharSequence(SerializedBundle.TAG)
                    // The same SerializedBundle object still carries its bundle while the process
                    // lives; after the state has been written out, only its text form remains,
                    // which is Base64 of a marshalled Parcel and is rebuilt with the app class
                    // loader.
                    val fixedBundle = if (bundleString is SerializedBundle) {
                        bundleString.bundle
                    } else {
                        val bytes = Base64.decode(bundleString.toString(), 0)
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(bytes, 0, bytes.size)
                        parcel.setDataPosition(0)
                        val restoredBundle = parcel.readBundle(AppComponents::class.java.classLoader)!!
                        parcel.recycle()
                        restoredBundle
                    }
                    // The packing key is replaced by the restored entries, so the framework sees
                    // the original keys.
                    savedInstanceState.apply {
                        remove(SerializedBundle.TAG)
                        putAll(fixedBundle)
                    }
                } catch (e: Exception) {
                    Logger.d("Moreira", "Error in restoreEncodedState")
                }
            }
        }

        super.onCreate(savedInstanceState)

        // Passing 0 for pid and for the count asks for all of the app's recorded exits, and only
        // the newest one is examined. Reasons outside the listed ones map to null and are not
        // reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getHistoricalProcessExitReasons(applicationContext.packageName, 0, 0).maxByOrNull { it.timestamp }
                ?.let { applicationExitInfo ->
                    val applicationExitInfoReason = when (applicationExitInfo.reason) {
                        ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "REASON_DEPENDENCY_DIED"
                        ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "REASON_EXCESSIVE_RESOURCE_USAGE"
                        ApplicationExitInfo.REASON_FREEZER -> "REASON_FREEZER"
                        ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "REASON_INITIALIZATION_FAILURE"
                        ApplicationExitInfo.REASON_LOW_MEMORY -> "REASON_LOW_MEMORY"
                        ApplicationExitInfo.REASON_OTHER -> "REASON_OTHER"
                        ApplicationExitInfo.REASON_SIGNALED -> "REASON_SIGNALED"
                        ApplicationExitInfo.REASON_UNKNOWN -> "REASON_UNKNOWN"
                        else -> null
                    }
                    // Reported as a non-fatal exception that carries the exit time, reason and
                    // description.
                    applicationExitInfoReason?.let { reason ->
                        Firebase.crashlytics.recordException(RuntimeException("timestamp = ${Instant.ofEpochMilli(applicationExitInfo.timestamp)}, reason = $reason, description = ${applicationExitInfo.description}"))
                    }
                }
        }

        window.apply {
            // Up to Android 11 the window resizes for the keyboard and the global layout listener
            // is attached; later versions pan instead.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } else {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
        // Dependencies are pulled from the component directly; checkNotNullFromComponent throws if
        // a provision returns null.
        val appComponent = AppComponents.appComponent(applicationContext)
        val appProviders = AppProviders(appComponent)
        channelController = Preconditions.checkNotNullFromComponent(appComponent.playbackStateHolder())
        deeplinkViewModelProvider = appProviders.deeplinkProvider
        mainViewModelProvider = appProviders.mainProvider
        playerController = Preconditions.checkNotNullFromComponent(appComponent.controlsHolder())
        Preconditions.checkNotNullFromComponent(appComponent.playerController())
        loginManager = Preconditions.checkNotNullFromComponent(appComponent.loginManager())
        with(appComponent) {
            permissionUseCase = PermissionsUseCase(context(), permissionRepository())
        }
        // DoubleCheck makes every get() return one cached instance; the get() below forces its
        // creation during onCreate.
        castContext = DoubleCheck.lazy(appProviders.castProvider)
        with(ActivityMainBinding.inflate(layoutInflater, null, false)) {
            mBinding = this
            setContentView(root)
        }
        castContext.get()
        try {
            // Reflection sets CursorWindow's static size to 20 * 1024 * 1024 = 20,971,520 bytes.
            // If the field is missing or inaccessible, the exception is logged and startup
            // continues.
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field.set(null, 20 * 1024 * 1024)
        } catch (e: Exception) {
            Logger.d("Moreira", "Failed to change CursorWindowSize: ${e.stackTrace}")
        }
        // Creating a channel whose id already exists does not create a second channel, so
        // repeating this on every onCreate is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_channel_name)
            getSystemService(NotificationManager::class.java)?.apply {
                createNotificationChannel(
                    NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
        // The launch intent goes through the same path as onNewIntent; loginManager and the view
        // model providers are already set here.
        handleIntent(intent.data, intent.extras)
        // Adding an observer replays only upward events, and inBackground is still false, so a
        // replayed ON_START cannot reach the analyticsManager, which is assigned on the next line.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        analyticsManager = AnalyticsManager(this)
        if (!isTabletDevice()) {
            // phones are kept in portrait
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Added after setContentView, which the lazy navController requires.
        navController.addOnDestinationChangedListener(MainActivityDestinationListener(this))
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            this@MainActivity.mBinding.run {
                root.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        }
        lifecycleScope.launch(Dispatchers.Default) {
            // Only Android 13 and later have the runtime notification permission; the launcher
            // itself is called on Main.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return@launch
            val shouldAsk = permissionUseCase.shouldAskForNotificationPermission() as Boolean
            if (!shouldAsk) return@launch
            withContext(Dispatchers.Main) {
                requestPermission.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            }
        }
        this@MainActivity.run {
            // The overlay shows while a watch-together link waits and is hidden for every other
            // emission, including null (a link the menu took at once is never seen: the overlay
            // stays hidden). Nulls are dropped only afterwards, and collection runs only while STARTED.
            deeplinkViewModel
                .deeplinkOrNullFlow
                .onEach {
                    mBinding.viewLoading.visibility = if (it is WatchTogetherDeeplink) View.VISIBLE else View.INVISIBLE
                }
                .flowOn(Dispatchers.Main)
                .filter { it != null }
                .flowWithLifecycle(
                    lifecycle = lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .flowOn(Dispatchers.Default)
                .launchIn(lifecycleScope)
            // LoggedOut sends the user to welcome_fragment with the back stack popped as
            // configured; LoggedIn and Error return early, so they skip only the first handler,
            // and the second still runs for them.
            loginManager
                .loginState
                .onEach {
                    when (it) {
                        is LoginState.LoggedIn,
                        is LoginState.Error -> return@onEach
                        is LoginState.LoggedOut -> navController.navigate(
                            R.id.welcome_fragment,
                            null,
                            NavOptions.Builder().setPopUpTo(0, false).build()
                        )
                        is LoginState.LoggingIn,
                        is LoginState.NotInitialized,
                        is LoginState.SetUp -> Unit
                    }
                }
                .onEach {
                    // The navigation host stays hidden until login state leaves NotInitialized,
                    // and nothing here hides it again.
                    if (it !is LoginState.NotInitialized) {
                        mBinding.navHostFragment.visibility = View.VISIBLE
                    }
                }
                .flowOn(Dispatchers.Main)
                .flowWithLifecycle(
                    lifecycle = lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .flowOn(Dispatchers.Default)
                .launchIn(lifecycleScope)
        }
    }

    companion object {
        /**
         * Used as the PendingIntent flag below Android 12, where FLAG_IMMUTABLE is not applied.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * Ends a showing ad, logs the transition from the current context to SHUT_DOWN, and detaches
     * the process observer before the superclass teardown.
     */
    override fun onDestroy() {
        // If an ad is still showing, onAdEnd is called before the activity goes away.
        if (playerController.listener?.isAdShowing() == true) {
            playerController.listener?.onAdEnd()
        }
        analyticsManager.logContextTransitionEvent(currentContext, AnalyticsContexts.SHUT_DOWN, UserActionType.AUTO)
        Logger.d("AnalyticsManager", "destroying activity2")
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent; the link then takes the same gating
        // as at launch.
        setIntent(intent)
        handleIntent(intent?.data, intent?.extras)
    }

    /**
     * On Android 10 every entry is copied into a new bundle, outState is cleared, and the copy is
     * stored as a single SerializedBundle char sequence under SerializedBundle.TAG, which onCreate
     * unpacks. Each cleaning callback then sends a technical analytics event.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // On Android 10 the whole state is stored serialized under a single key
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            try {
                val bundleToFix = Bundle().apply {
                    putAll(outState)
                }
                outState.apply {
                    clear()
                    putCharSequence(
                        SerializedBundle.TAG,
                        SerializedBundle(bundleToFix)
                    )
                }

            } catch (e: Exception) {
                Logger.d("Moreira", "Error in fixOutState")
            }
        }
        // Each cleaned key is reported, with the bundle size before the cleaning, as a technical analytics event.
        cleanBundleKey(outState, "androidx.lifecycle.BundlableSavedStateRegistry.key") { key, originalSize ->
            logCleanedBundle(this@MainActivity, outState, key, originalSize)
        }
        cleanBundleKey(outState, "pt.nos.libraries.commons_utils.BadParcelableFix") { key, originalSize ->
            logCleanedBundle(this@MainActivity, outState, key, originalSize)
        }
        cleanBundleKey(outState, "android:fragments") { key, originalSize ->
            logCleanedBundle(this@MainActivity, outState, key, originalSize)
        }
        cleanBundleKey(outState, "android:fragments") { key, originalSize ->
            logCleanedBundle(this@MainActivity, outState, key, originalSize)
        }
    }

    /**
     * The listener's onAdStart and dismiss run on every leave hint, before and independent of the
     * picture-in-picture checks.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        try {
            playerController.listener?.onAdStart()
            playerController.listener?.dismiss()
            // Picture-in-picture is requested only from Android 8, on devices with the feature,
            // when isAdShowing is not true and isLocked is true or null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.hasSystemFeature(
                    PackageManager.FEATURE_PICTURE_IN_PICTURE
                ) && playerController.listener?.isAdShowing() != true
            ) if (playerController.listener?.isLocked() != false) {
                // A null current destination throws here and falls into the catch, so no
                // picture-in-picture is entered.
                if (findNavController(R.id.nav_host_fragment).currentDestination!!.label == "PlayerFragment" || channelController.isPlayingState() == true) {
                    val actions = mutableListOf<RemoteAction>()
                    // Android 12 and later require an explicit mutability flag on PendingIntents,
                    // hence FLAG_IMMUTABLE there.
                    var flag =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else DEFAULT_INT
                    // The request code is the hash of the destination label, so the same
                    // destination reuses a matching PendingIntent.
                    val hashCode =
                        findNavController(R.id.nav_host_fragment).currentDestination!!.label.hashCode()
                    val intent = Intent("media_control").putExtra("control_type", "controlType")
                    val pendingIntent = PendingIntent.getBroadcast(this, hashCode, intent, flag)
                    val icon = Icon.createWithResource(this, R.drawable.ic_playable_indicator)
                    // A single action is built, using the activity title as both its title and its
                    // content description.
                    val action = RemoteAction(
                        icon,
                        title,
                        title,
                        pendingIntent
                    )
                    actions.add(action)
                    val params = PictureInPictureParams.Builder()
                        .setActions(actions)
                        .build()
                    enterPictureInPictureMode(params)
                }
            }
        } catch (ex: Exception) {
            // Any failure, including the system refusing picture-in-picture, is logged and
            // ignored.
            Logger.d("MainActivity", "error going into PiP")
        }
    }

    /**
     * Runs when the whole process stops: logs the transition into BACKGROUND, marks the flag
     * checked on the next start, and detaches the inset listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun sendBackgroundEvent() {
        analyticsManager.logContextTransitionEvent(currentContext, AnalyticsContexts.BACKGROUND, UserActionType.AUTO)
        inBackground = true
        mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun sendForegroundEvent() {
        if (inBackground) {
            analyticsManager.logContextTransitionEvent(AnalyticsContexts.BACKGROUND, AnalyticsContexts.FOREGROUND, UserActionType.AUTO)
            inBackground = false
            analyticsManager.logContextTransitionEvent(AnalyticsContexts.FOREGROUND, currentContext, UserActionType.AUTO)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            }
            playerController.listener?.onRetry()
        }
    }
}
