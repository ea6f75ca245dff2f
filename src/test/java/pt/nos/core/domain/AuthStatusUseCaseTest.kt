package pt.nos.core.domain

import android.app.Application
import android.provider.Settings
import app.injection.SignInDeviceIdle
import com.dorsafen.das.sdk.Das
import drm.MediaDrmStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.DataGraph
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository

/** DAS device sign-in: the DRM's authentication data is kept and the device is signed in with the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [MediaDrmStandIn::class])
class AuthStatusUseCaseTest {
    @Test
    fun signsTheDeviceIn() = runBlocking(Dispatchers.IO) {
        DataGraph().use { g ->
            g.signIn()
            // a device has an ANDROID_ID; Robolectric leaves it unset
            Settings.Secure.putString(g.app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            g.bootstrap.getApiBaseUrl()
            val devices = DeviceManagementRepository(
                DeviceManagementRemoteDataSource(g.app, g.module.provideDeviceManagementService(g.retrofit), g.errors, g.api),
                g.db.deviceManagementDao()
            )
            try {
                assertSame(SignInDeviceIdle.instance, AuthStatusUseCase(g.app, g.bootstrap, devices).redoAuthenticationData())
                assertEquals("widevine", devices.getAuthenticationData().dasScheme)
                // the sign key's id: the key id the DAS SDK's init data names
                assertEquals("aaaaaaaa-aaaa-aaaa-aaaa-aaaaaaaaaaaa", devices.getDeviceManagementInfo().signKeyId)
            } finally {
                Das.releaseInstance()
            }
        }
    }
}
