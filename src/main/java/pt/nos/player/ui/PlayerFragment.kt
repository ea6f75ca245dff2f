package pt.nos.player.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.actions.LeaveRoomEvent
import app.actions.RoomEndEvent
import app.player.events.PlayerBackCallback
import app.player.events.PlayerCastStateListener
import app.player.events.PlayerDrawerListener
import app.player.events.PlayerScreenEvent
import app.player.events.WindowFocusListener
import bindings.liveControls
import kotlin.jvm.internal.Ref
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.gms.cast.framework.CastContext
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import player.controls.PlayerController
import player.controls.PlaybackStateHolder
import pt.nos.iris.online.controller.MenuController
import pt.nos.iris.online.coreComponent
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.localsource.entities.LiveKitDataMessage
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection
import pt.nos.player.databinding.PlayerFragmentBinding
import pt.nos.player.di.DaggerPlayerComponent
import pt.nos.player.listener.WatchTogetherDialogListener
import pt.nos.player.ui.channellist.PlayerChannelListViewModel
import pt.nos.player.util.playerPlayPauseContainer

/**
 * The full-screen player (VOD, linear, trailer, preview and audio-only). The view model does the
 * playback work; this fragment shows its events on the player_fragment views.
 */
class PlayerFragment : Fragment(), WatchTogetherDialogListener {

    @JvmField
    var binding: PlayerFragmentBinding? = null

    @Inject
    lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /** Not null-checked by the injector: null when the Cast framework is not available. */
    @JvmField
    var castContext: CastContext? = null

    @Inject
    lateinit var playerController: PlayerController

    @Inject
    lateinit var channelController: PlaybackStateHolder

    @Inject
    lateinit var menuController: MenuController

    lateinit var playerChannelListViewModel: PlayerChannelListViewModel

    /** The next-episode section on show (set by the event handler, cleared on play); null when none. */
    val pipModeState = MutableStateFlow<NbaSection?>(null)

    val hostActivity: FragmentActivity?
        get() = activity

    val fragmentContext: Context
        get() = requireContext()

    val fragmentResources: Resources
        get() = resources

    private lateinit var args: PlayerFragmentArgs

    /** The arguments the screen was opened with; null before its view is made. */
    val launchArgs: PlayerFragmentArgs?
        get() = if (::args.isInitialized) args else null

    /** Follows the Cast state: a connected session moves playback to the receiver. */
    val castStateListener by lazy { PlayerCastStateListener(this, Ref.IntRef(), requireContext()) }

    /** Back in focus, the window goes immersive again (not in picture-in-picture). */
    private val windowFocusListener = WindowFocusListener(this)

    override fun onAttach(context: Context) {
        DaggerPlayerComponent.builder()
            .coreComponent(coreComponent())
            .playerFragment(this)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The microphone and camera toggles ask for their permission through this launcher.
        playerViewModel.requestMultiplePermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { PlayerResultCallback(this, 0).onActivityResult(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = PlayerFragmentBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        args = PlayerFragmentArgs.fromBundle(requireArguments())
        playerViewModel.isLinear = args.isLinear
        playerViewModel.isTrailer = args.isTrailer
        playerViewModel.isAudioOnly = args.audioOnly
        playerViewModel.originalNodeItem = args.nodeItem
        // the item and action the cast and send-to-TV paths read
        playerViewModel.nodeItem = args.nodeItem
        playerViewModel.action = args.action
        // a guest's room (its invite link): the room's asset is the one fetched
        playerViewModel.watchTogetherResponse = args.watchTogetherResponse
        // and the room the guest joins once the path is fetched (joinRoom)
        playerViewModel.currentUrl = args.roomId
        // Screen events go to PlayerFragmentObserver (0), analytics events to its second kind (1),
        // and player events to PlayerEventObserver.
        // The view model's uiModel is eventsLiveData: its screen events go to the screen observer too.
        val screenObserver = PlayerFragmentObserver(this, 0)
        playerViewModel.errorState.observe(viewLifecycleOwner, screenObserver)
        playerViewModel.eventLiveData.observe(viewLifecycleOwner, PlayerFragmentObserver(this, 1))
        val eventObserver = PlayerEventObserver(this)
        playerViewModel.eventsLiveData.observe(viewLifecycleOwner) { event ->
            if (event is PlayerScreenEvent) eventObserver(event) else if (event is app.player.events.PlayerEvent) screenObserver.onChanged(event)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            playerViewModel.eventFlow.collect { event -> if (event is PlayerScreenEvent) handlePlayerEvent(event) }
        }
        // The watch-together room's events, and its data messages (HELLO, ANNOUNCE, SYNC, ACKSYNC) for the player sync.
        collectRoomEvents()
        viewLifecycleOwner.lifecycleScope.launch { observeSendToTv() }
        viewLifecycleOwner.lifecycleScope.launch { observeMultiCameraState() }
        binding?.playerTopBar?.setupActions(
            playerViewModel,
            PlayerTopBarBackClick(this),
            PlayerTopBarWatchTogetherClick(this),
            PlayerTopBarMultiCameraClick(this)
        )
        setupWindowInsets()
        castContext?.addCastStateListener(castStateListener)
        binding?.playerTopBar?.let { com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(requireContext().applicationContext, it.playerMediaRouteButton) }
        view.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, PlayerBackCallback(this))
        // A tablet's drawer holds the quality and send-to-TV lists: its close clears their open flags.
        binding?.drawer?.addDrawerListener(PlayerDrawerListener(this))
        // The item and action onStart's routine opens once it has made the player (a path fetched here could land before it).
        playerViewModel.currentNodeItem = args.nodeItem
        playerViewModel.currentAction = args.action
    }

    override fun onStart() {
        super.onStart()
        // Each start replays the view model's ON_CREATE and ON_START: back from the background it is no longer backgrounded.
        playerViewModel.onPlayerCreated()
        playerViewModel.onPlayerForegrounded()
    }

    override fun onResume() {
        super.onResume()
        playerViewModel.onPlayerStarted()
    }

    override fun onStop() {
        // In picture-in-picture the player keeps playing while the activity is stopped.
        if (activity?.isInPictureInPictureMode != true) playerViewModel.onPlayerBackgrounded()
        super.onStop()
    }

    override fun onDestroyView() {
        castContext?.removeCastStateListener(castStateListener)
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(windowFocusListener)
        playerViewModel.saveContentBookmark(true)
        playerViewModel.releasePlayer()
        binding = null
        collectedRoom = null
        watchTogetherUiReady = false
        super.onDestroyView()
    }

    /** True while the activity shows the player in picture-in-picture (no zapping, no immersive mode then). */
    fun isPipAllowed(): Boolean = activity?.isInPictureInPictureMode == true

    fun hideControls() {
        binding?.playerView?.hideController()
    }

    fun seekToLive(position: Long) {
        playerViewModel.player?.seekTo(position)
    }

    fun refreshErrorState() {
        updateErrorState(false)
    }

    /** After a full-screen toggle or a cast change: the player shows unless the error screen is up. */
    fun updateErrorState(fullScreenToggled: Boolean) {
        binding?.let { it.playerView.isVisible = !it.playerErrorScreen.isVisible }
        updateTopBarVisibility()
    }

    fun updateTopBarVisibility() {
        // The top bar follows the controller, and stays while the error screen or the buy view is shown.
        binding?.let {
            it.playerTopBar.isVisible = it.playerErrorScreen.isVisible || it.playerPrinoZoView.isVisible || it.playerView.isControllerVisible
        }
    }

    fun updatePrinoZoGuidelines() {
        binding?.let { it.playerPrinoZoView.isVisible = !playerViewModel.isCasting && it.playerPrinoZoView.isVisible }
    }

    /** The play/pause buttons, hidden while the stream buffers (the buffering spinner shows in their place). */
    fun setPlayerOverlayVisibility(visible: Boolean) {
        binding?.playerPlayPauseContainer()?.isVisible = visible
    }

    fun setToastVisibility(visible: Boolean) {
        binding?.playerToastTextView?.isVisible = visible
    }

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun collapseSidePanel(animate: Boolean = true) {
        binding?.drawer?.closeDrawers()
    }

    fun showChannelList() {
        openChannelList()
        binding?.let { it.drawer.openDrawer(it.navView) }
    }

    fun centerCurrentChannel(index: Int) {
        binding?.remoteDevicesList?.scrollToPosition(index)
    }

    /** Offers to start a room, or, in one, to leave it. */
    fun openWatchTogetherDialog() {
        WatchTogetherDialogFragment.show(childFragmentManager, this, playerViewModel.liveKitRoom.sid == null)
    }

    fun openWatchTogether(isStart: Boolean = true) {
        if (isStart) openWatchTogetherDialog()
    }

    override fun onDialogDismissed() {
        playerViewModel.isInForeground = true
    }

    override fun onStartWatchTogether() {
        viewLifecycleOwner.lifecycleScope.launch { startWatchTogether() }
    }

    /** Leaves the room (or ends it when alone) and keeps playing. */
    override fun onEndWatchTogether() {
        endWatchTogether()
    }

    /** Leaves the room (or ends it when alone) and leaves the player. */
    override fun onEndWatchTogetherAndStream() {
        endWatchTogether()
        hostActivity?.onBackPressed()
    }

    private fun endWatchTogether() {
        val event = if (playerViewModel.liveKitRoom.remoteParticipants.isNotEmpty()) LeaveRoomEvent.instance else RoomEndEvent.instance
        playerViewModel.sendUserAction(event)
        playerViewModel.resetWatchTogetherState()
        updateLayoutWidths(false, true)
        binding?.playerTopBar?.setWatchTogetherIcon(false)
        if (playerViewModel.liveKitRoom.sid != null) binding?.playerTopBar?.setChannelListVisible(false)
        hostActivity?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun setupWatchTogetherUi() {
        updateLayoutWidths(playerViewModel.amHost || playerViewModel.watchTogetherData != null, true)
        collectRoomEvents()
        // The row follows the room held now: a guest's join builds a new one, so the earlier room's collection stops.
        participantsJob?.cancel()
        participantsJob = viewLifecycleOwner.lifecycleScope.launch { CollectParticipants(this@PlayerFragment)(this) }
        if (watchTogetherUiReady) return
        watchTogetherUiReady = true
        // Microphone and camera toggles follow the room's state; the audio button opens the two volume sliders.
        playerViewModel._isConnectingState.observe(viewLifecycleOwner) { BindMicrophoneToggle(this)(it == true) }
        playerViewModel.cameraEnabledFlow.observe(viewLifecycleOwner) { BindCameraToggle(this)(it == true) }
        binding?.watchTogetherMediaManagementContainer?.let {
            it.setOnAudioClickListener { OpenVolumeSliders(this)() }
            it.setOnCloseVolumeControlBarClickListener { CloseVolumeControlBar(this)() }
            it.volumeSlider.addOnChangeListener { slider, value, fromUser -> VoiceCallVolumeChange(this)(slider, value, fromUser) }
            it.playerVolumeSlider.addOnChangeListener { slider, value, fromUser -> MusicVolumeChange(this)(slider, value, fromUser) }
        }
    }

    /** The room whose events are collected: the view model's first, then the one a guest's join builds (initWatchTogether). */
    private var collectedRoom: io.livekit.android.room.Room? = null

    private fun collectRoomEvents() {
        val room = playerViewModel.liveKitRoom
        if (room === collectedRoom) return
        collectedRoom = room
        viewLifecycleOwner.lifecycleScope.launch { room.events.collect(PlayerRoomEventCollector(playerViewModel, 1)) }
    }

    private var watchTogetherUiReady = false

    private var participantsJob: kotlinx.coroutines.Job? = null

    /** True while a toast message is on screen (showToast waits its duration). */
    var isToastVisible = false

    /** Reads the room's data messages (HELLO, ANNOUNCE, SYNC, ACKSYNC). */
    @JvmField
    val gson = Gson()

    /** The audience row lists the room's participants, and is shown while there are any. */
    fun updateParticipants(participants: List<*>) {
        binding?.audienceRowContainer?.isVisible = participants.isNotEmpty()
        binding?.audienceRow?.adapter = ParticipantsAdapter(participants.filterIsInstance<io.livekit.android.room.participant.Participant>(), viewLifecycleOwner.lifecycleScope)
    }

    /** The participants' tiles again, with their tracks as they are now (the count stays the participants flow's). */
    fun updateParticipantsTracks(participants: List<*>) {
        updateParticipants(participants)
    }

    /** While the room's panel shows, the player and its controls take the width it leaves at the end; hidden, the whole width. */
    fun updateLayoutWidths(showWatchTogether: Boolean, animate: Boolean) {
        val binding = binding ?: return
        binding.watchTogetherContainer.isVisible = showWatchTogether
        binding.playerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = if (showWatchTogether) binding.watchTogetherContainer.layoutParams.width else 0
        }
    }

    fun shareLink(link: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, null))
    }

    fun showPrinoZoDialog(action: Action?) {
        binding?.playerPrinoZoView?.isVisible = true
        pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment.showProducts(requireActivity().supportFragmentManager, action, cameFromPlayer = true)
    }

    fun onPlayerExit() {
        playerViewModel.releasePlayer()
        findNavController().popBackStack()
    }

    /** The time of day that plays when the current window has a start time (live), else the position itself. */
    fun formatTime(timeline: Timeline?, positionMs: Long): String {
        val index = playerViewModel.player?.currentMediaItemIndex ?: 0
        val windowStartMs = if (timeline != null && index < timeline.windowCount) timeline.getWindow(index, Timeline.Window()).windowStartTimeMs else C.TIME_UNSET
        if (windowStartMs != C.TIME_UNSET) return SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(windowStartMs + positionMs))
        val seconds = positionMs / 1000
        return "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    fun updateTimeText(timeline: Timeline? = null) {
        binding?.liveControls?.text = formatTime(timeline, playerViewModel.player?.currentPosition ?: 0L)
    }

    /** The sender's position now (its position plus the time since it sent) minus ours. */
    fun computeSyncOffset(data: LiveKitDataMessage): Long {
        val elapsed = if (data.play == true) System.currentTimeMillis() - (data.time ?: 0L) else 0L
        val senderPosition = (if (data.isLinear == true) data.posUnixTime else data.pos) ?: 0L
        val ownPosition = (playerViewModel.player?.currentPosition ?: 0L) + if (data.isLinear == true) currentWindowStartMs() else 0L
        return senderPosition + elapsed - ownPosition
    }

    /** The wall-clock start of the current window, less the DASH live offset as the sender counts it, or 0 when it has none. */
    private fun currentWindowStartMs(): Long {
        val player = playerViewModel.player ?: return 0L
        val timeline = player.currentTimeline
        val index = player.currentMediaItemIndex
        if (index >= timeline.windowCount) return 0L
        val window = timeline.getWindow(index, Timeline.Window())
        if (window.windowStartTimeMs == C.TIME_UNSET) return 0L
        val dashLiveOffset = if (window.manifest is DashManifest) playerViewModel.videoPathWithDrm?.bootstrapStreamingInfo?.dashLiveOffset ?: 0L else 0L
        return window.windowStartTimeMs - dashLiveOffset
    }

    /** Follows the sender: same position, and playing or paused as it is. */
    fun syncPlayback(data: LiveKitDataMessage) {
        val player = playerViewModel.player ?: return
        player.seekTo(player.currentPosition + computeSyncOffset(data))
        player.playWhenReady = data.play ?: true
    }

    fun seekToLiveEdge() {
        playerViewModel.player?.seekToDefaultPosition()
    }

    fun setSystemGestureExclusion(view: View) {
        ViewCompat.setSystemGestureExclusionRects(view, listOf(Rect(0, 0, view.width, view.height)))
    }

    fun setupWindowInsets() {
        binding?.root?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, 0, bars.right, 0)
                insets
            }
        }
    }

    companion object {
        /** System UI flags while the player is full screen: immersive, bars hidden. */
        const val INITIAL_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        /** System UI flags with the bars shown. */
        const val DEFAULT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        @JvmStatic
        fun syncPlayback(fragment: PlayerFragment, data: LiveKitDataMessage) = fragment.syncPlayback(data)

        @JvmStatic
        fun computeSyncOffset(fragment: PlayerFragment, data: LiveKitDataMessage): Long = fragment.computeSyncOffset(data)

        @JvmStatic
        fun seekToLiveEdge(fragment: PlayerFragment) = fragment.seekToLiveEdge()

        @JvmStatic
        fun showMessage(fragment: PlayerFragment, message: String) = fragment.showMessage(message)

        @JvmStatic
        fun setSystemGestureExclusion(fragment: PlayerFragment, view: View) = fragment.setSystemGestureExclusion(view)

        @JvmStatic
        fun setupWindowInsets(fragment: PlayerFragment) = fragment.setupWindowInsets()
    }
}
