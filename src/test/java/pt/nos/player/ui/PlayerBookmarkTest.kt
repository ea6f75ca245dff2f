/*
 * Checks that a film's playback position reaches the backend as its bookmark. A view model is
 * built on a signed-in backend and gets film2's detail as its current item. It then plays the
 * film's asset, seeks and saves, and the test polls the server for the stored value.
 */
package pt.nos.player.ui

import android.os.Looper
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/** Bookmarks: the position of a film being played is saved, and the stand-in keeps it for the profile. */
@RunWith(RobolectricTestRunner::class)
class PlayerBookmarkTest {
    @Test
    fun playingPositionIsSavedAsTheBookmark() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val vm = PlayerVmGraph.build(c)
            // The detail is fetched on the IO dispatcher and blocked on, so the item is set before
            // playing starts.
            vm.currentNodeItem = NodeItem(runBlocking(Dispatchers.IO) { vm.getContentDetailUseCase.getContentDetail("film2")!! }, NodeItemType.CONTENT)
            PlayerVmGraph.play(vm, "asset_film2")
            vm.player!!.seekTo(754_000)
            vm.saveContentBookmark(true)
            // It waits up to 300 rounds of idling and sleeping 20 ms, about 6 s; a bookmark of 0
            // counts as not yet saved.
            for (i in 0 until 300) {
                if (server.bookmarkOf("film2") > 0) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // The seek to 754,000 ms is stored as 754, so the bookmark is kept in whole seconds.
            assertEquals(754L, server.bookmarkOf("film2"))
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
