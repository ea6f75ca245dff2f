package pt.nos.player.ui

import android.os.Looper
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
}
