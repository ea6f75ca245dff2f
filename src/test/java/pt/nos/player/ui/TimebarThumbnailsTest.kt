package pt.nos.player.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import bindings.timeBar
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPathKt
import java.time.Duration

/** Timebar thumbnails: a film's WebVTT track from its video path is read and its sprite image loaded for scrubbing. */
@RunWith(RobolectricTestRunner::class)
class TimebarThumbnailsTest {
    @Test
    fun thumbnailTrackAndSpriteLoaded() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val vm = PlayerVmGraph.build(c)
            PlayerVmGraph.play(vm, "asset_film2")
            // as the first frame's routine sets them: the track's URL and the stream path before its sprites
            val path = vm.videoPath!!.videoPath
            vm.currentChannelId = path.thumbnailsUrl!!
            vm.sessionToken = VideoPathKt.spriteImageBaseUrl(path)
            runBlocking { vm.loadWebVttAndSpriteImage() }
            for (i in 0 until 300) {
                if (vm.spriteBitmaps["sprite.png"] != null) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(2, vm.vttObject!!.vttCues.size)
            assertEquals(160, vm.thumbnailBitmap!!.width)
            assertEquals(90, vm.thumbnailBitmap!!.height)
            assertTrue(vm.spriteBitmaps.keys.toString(), vm.spriteBitmaps["sprite.png"] != null)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    /** A drag on the film's time bar (the host draws no frames: touches on the bar itself) reports the scrub to the bar's listener, which draws the tile of the time reached (0:10 to 0:20, the sprite's second) as the thumbnail. */
    @Test
    fun dragOnTheTimeBarShowsThatTimesTile() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.open(c, "film2")
            assertTrue(PlayerScreen.playing(host))
            val fragment = PlayerScreen.player(host)!!
            val vm = fragment.playerViewModel
            vm.onRenderedFirstFrame()
            assertTrue(PlayerScreen.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); vm.spriteBitmaps["sprite.png"] != null && vm.canvas != null })
            // the sprite tiles the thumbnail is drawn from
            val tiles = mutableListOf<Rect>()
            vm.canvas = object : Canvas(vm.thumbnailBitmap!!) {
                override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) { tiles.add(Rect(src)); super.drawBitmap(bitmap, src, dst, paint) }
            }
            fragment.binding!!.playerView.showController()
            val bar = fragment.binding!!.timeBar!!
            assertTrue(PlayerScreen.idleUntil { bar.width > 0 && bar.isEnabled && bar.max > 0 })
            // the bar's track lies inside its scrubber's padding (half the dragged scrubber's 16dp); 0:18 of the hour-long film
            val pad = (16 * bar.resources.displayMetrics.density + 1).toInt() / 2
            val y = bar.height / 2f
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to pad.toFloat(), MotionEvent.ACTION_MOVE to pad + 18_000f * (bar.width - 2 * pad) / bar.max, MotionEvent.ACTION_UP to pad + 18_000f * (bar.width - 2 * pad) / bar.max)
                .forEach { (action, x) -> bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0)) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals(Rect(160, 0, 320, 90), tiles.last())
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
