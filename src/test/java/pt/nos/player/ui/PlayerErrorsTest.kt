package pt.nos.player.ui

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import com.google.android.exoplayer2.PlaybackException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Errors in the player screen playing the stand-in's film: a playback error is retried (a new video path), then the error screen with its retry; offline on return, the no-network error. */
@RunWith(RobolectricTestRunner::class)
class PlayerErrorsTest {
    private val server = BackendServer()
    private lateinit var fragment: PlayerFragment
    private val vm get() = fragment.playerViewModel

    @Before
    fun open() {
        val host = PlayerScreen.open(start.SignedIn.start(server), "film2")
        assertTrue(PlayerScreen.playing(host))
        fragment = PlayerScreen.player(host)!!
    }

    @After
    fun close() {
        Das.releaseInstance()
        server.stop()
    }

    // (after the zapping guard's window: a video path asked for within 200 ms of the last is dropped)
    private fun networkError() = Thread.sleep(300).also { shadowOf(Looper.getMainLooper()).idle() }.let { vm.onPlayerError(PlaybackException("connection lost", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED)) }

    private fun session() = vm.videoPath?.videoPath?.sessionId

    @Test
    fun playbackErrorRetriedThenTheErrorScreenRetryPlaysAgain() {
        val errorScreen = fragment.binding!!.playerErrorScreen
        // the film has played before the error (a late first-ready event, sent once, would hide the error screen)
        vm.hasSentFirstReady = true
        // the stream stays away meanwhile (a film that plays again has its retries back)
        server.holding("stream/") {
            // each error while retries are left reopens the film: a new video session on a new player
            for (retry in 1..2) {
                val before = session()
                networkError()
                assertTrue(PlayerScreen.idleUntil { vm.retryCount == retry && session() != before && vm.player?.currentMediaItem != null })
                assertEquals(View.GONE, errorScreen.visibility)
            }
            // with none left, the error screen with its retry button
            networkError()
            assertTrue(PlayerScreen.idleUntil { errorScreen.visibility == View.VISIBLE })
        }
        assertEquals(View.VISIBLE, errorScreen.retryButton.visibility)
        val before = session()
        errorScreen.retryButton.performClick()
        assertEquals(View.GONE, errorScreen.visibility)
        assertTrue(PlayerScreen.idleUntil { session() != before && vm.player?.currentMediaItem != null })
    }

    /** A first licence failure shows no error: the film is opened again on a new player, which plays (it was left paused). */
    @Test
    fun licenceFailureReopensTheFilmPlaying() {
        val before = session()
        Thread.sleep(300).also { shadowOf(Looper.getMainLooper()).idle() }
        vm.onPlayerError(PlaybackException("licence", com.google.android.exoplayer2.drm.DrmSession.DrmSessionException(IllegalStateException(), PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED), PlaybackException.ERROR_CODE_UNSPECIFIED))
        assertTrue(PlayerScreen.idleUntil { session() != before && vm.player?.currentMediaItem != null })
        assertTrue(vm.player!!.playWhenReady)
    }

    @Test
    fun offlineWhenThePlayerComesBackShowsTheNoNetworkError() {
        val activity = PlayerScreen.activityController!!
        activity.pause().stop()
        start.DeviceNetwork.wifi(fragment.requireContext(), false)
        shadowOf(fragment.requireContext().getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(PlayerScreen.idleUntil { !vm.networkManager.isOnline() })
        activity.restart().start().resume()
        val errorScreen = fragment.binding!!.playerErrorScreen
        // the error screen (NTV137), the player left stopped
        assertTrue(PlayerScreen.idleUntil { errorScreen.visibility == View.VISIBLE })
        assertTrue(vm.eventsLiveData.value is app.player.events.ErrorState)
        assertEquals(null, vm.player)
    }
}
