package pt.nos.player.ui

import android.view.View
import backend.BackendServer
import bindings.qualityButton
import com.dorsafen.das.sdk.Das
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.nos.iris.online.R
import pt.nos.player.ui.qualityselector.TrackSelectionDialog
import pt.nos.player.ui.qualityselector.TrackSelectionView
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogFragment

/** The quality dialog from the player screen playing the stand-in's premium film (its manifest has three video qualities), and back in the player. */
@RunWith(RobolectricTestRunner::class)
class PlayerDialogsTest {
    private val server = BackendServer()
    private val host = PlayerScreen.open(start.SignedIn.start(server), "film3")
    private val fragment: PlayerFragment get() = PlayerScreen.player(host)!!

    @After
    fun stop() {
        PlayerVmGraph.releaseAll()
        Das.releaseInstance()
        server.stop()
    }

    /** The quality button opens the dialog on the player's video tracks. */
    private fun openQualityDialog(): TrackSelectionDialog {
        assertTrue(PlayerScreen.playing(host))
        val selector = fragment.playerViewModel.playerManager.trackSelector!!
        assertTrue(PlayerScreen.idleUntil { selector.currentMappedTrackInfo != null && fragment.binding?.qualityButton?.hasOnClickListeners() == true })
        fragment.binding!!.qualityButton!!.performClick()
        assertTrue(PlayerScreen.idleUntil { TrackSelectionDialog.currentDialog?.tabFragment?.view != null })
        return TrackSelectionDialog.currentDialog!!
    }

    @Test
    fun aQualityChosenInTheDialogReachesTheTrackSelector() {
        val dialog = openQualityDialog()
        val tracks = dialog.tabFragment.requireView().findViewById<TrackSelectionView>(R.id.exo_track_selection_view)!!
        // "auto" and the three qualities
        assertEquals(4, tracks.childCount)
        // each row a tap high
        val rows = (0 until tracks.childCount).map { tracks.getChildAt(it) }
        assertTrue(PlayerScreen.idleUntil { rows.all { it.height > 0 } })
        rows.forEach { assertTrue("${it.height}", it.height >= 48 * it.resources.displayMetrics.density) }
        val video = dialog.tabFragment.rendererIndex
        val selector = fragment.playerViewModel.playerManager.trackSelector!!
        // the choice as the track view hands it on: the second track of the video group
        dialog.tabFragment.onTracksChanged(listOf(SelectionOverride(0, 1)), false)
        val groups = selector.currentMappedTrackInfo!!.getTrackGroups(video)
        assertEquals(1, selector.parameters.getSelectionOverride(video, groups)!!.tracks.single())
        assertTrue(PlayerScreen.idleUntil { !dialog.isAdded })
    }

    /** The three qualities, listed by rising bitrate under "auto", are named low, medium and high. */
    @Test
    fun theHighestBitrateIsNamedHighQuality() {
        val dialog = openQualityDialog()
        val tracks = dialog.tabFragment.requireView().findViewById<TrackSelectionView>(R.id.exo_track_selection_view)!!
        val names = (1 until tracks.childCount).map { (tracks.getChildAt(it) as android.widget.CheckedTextView).text.toString() }
        assertEquals(listOf("Baixa", "Média", "Alta"), names)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun onATabletTheQualityTabOpensInTheSideDrawerAgainOnceClosed() {
        val dialog = openQualityDialog()
        val binding = fragment.binding!!
        // the host draws no frames: the drawer's slide moves on in computeScroll, which each frame's draw calls
        val open = { binding.drawer.computeScroll(); binding.drawer.isDrawerOpen(binding.navView) }
        assertTrue("drawer not open", PlayerScreen.idleUntil { open() })
        assertTrue("quality tab not in the drawer", generateSequence(dialog.tabFragment.requireView()) { it.parent as? View }.any { it === binding.navView })
        // back closes the drawer, whose close clears the quality flag: a second tap opens it again
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertTrue("drawer not closed", PlayerScreen.idleUntil { !open() })
        binding.qualityButton!!.performClick()
        assertTrue("drawer not open again", PlayerScreen.idleUntil { open() })
    }

    @Test
    fun backClosesTheOpenQualityDialogAndStaysInThePlayer() {
        val dialog = openQualityDialog()
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertTrue(PlayerScreen.idleUntil { !dialog.isAdded })
        assertEquals(R.id.player_fragment, host.navController.currentDestination?.id)
        assertSame(fragment, PlayerScreen.player(host))
        assertEquals(View.VISIBLE, fragment.binding!!.playerView.visibility)
        assertFalse(fragment.requireActivity().isFinishing)
    }

    /** Each list's flag is the one its close clears: a second tap opens the quality dialog and the device list again. */
    @Test
    fun qualityAndSendToTvListsOpenAgainOnceClosed() {
        val quality = openQualityDialog()
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertTrue(PlayerScreen.idleUntil { !quality.isAdded })
        fragment.binding!!.qualityButton!!.performClick()
        assertTrue(PlayerScreen.idleUntil { TrackSelectionDialog.currentDialog.let { it !== quality && it?.isAdded == true } })
        TrackSelectionDialog.currentDialog!!.dismiss()
        fragment.playerViewModel.onSendToTvClicked()
        assertTrue(PlayerScreen.idleUntil { RemoteDeviceListDialogFragment.instance?.isResumed == true })
        val devices = RemoteDeviceListDialogFragment.instance!!
        devices.dismiss()
        assertTrue(PlayerScreen.idleUntil { !devices.isAdded })
        fragment.playerViewModel.onSendToTvClicked()
        assertTrue(PlayerScreen.idleUntil { RemoteDeviceListDialogFragment.instance.let { it !== devices && it?.isResumed == true } })
    }
}
