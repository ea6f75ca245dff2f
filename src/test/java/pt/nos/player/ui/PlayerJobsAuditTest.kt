package pt.nos.player.ui

import backend.BackendServer
import com.dorsafen.das.sdk.Das
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Player jobs the other classes leave out, on the stand-in's film. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsAuditTest {
    private val server = BackendServer()
    private val app = start.SignedIn.start(server)

    @After
    fun stop() {
        PlayerVmGraph.releaseAll()
        Das.releaseInstance()
        server.stop()
    }

    /** The film's DASH source gets PlayerManager's Widevine session manager, whose licence requests go to the bootstrap's licence server. */
    @Test
    fun playedFilmsSourceHasTheLicenceServersDrmSession() {
        val vm = PlayerVmGraph.build(app)
        PlayerVmGraph.play(vm, "asset_film2")
        try {
            vm.playerManager.licenseRequest!!.executeKeyRequest(C.WIDEVINE_UUID, ExoMediaDrm.KeyRequest(byteArrayOf(1), ""))
            fail("the stand-in's licence server refuses every key request")
        } catch (e: MediaDrmCallbackException) {
            assertEquals(server.baseUrl() + "drm/license", e.dataSpec.uri.toString())
        }
    }
}
