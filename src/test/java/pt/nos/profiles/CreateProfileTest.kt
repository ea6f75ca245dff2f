/*
 * One test builds the create-profile view model by hand from a DataGraph after signing in. It
 * wires the repositories, LoginManager and DependencyHolder together from the same database,
 * retrofit and module. It then calls createProfile twice, first with a new name and a PIN and then
 * with the same name in other case, and polls the view model's event values until each outcome
 * shows. Finally it checks the remote list so that the refused name exists only once.
 */
package pt.nos.profiles

import android.app.Application
import android.os.Looper
import app.injection.DependencyHolder
import app.injection.LoginManagerFactory
import app.profiles.NavigateToLoadProfile
import app.profiles.ShowErrorScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.data_repository.DataGraph
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.enums.ProfileType
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore
import pt.nos.nosauth.NOSAuth
import pt.nos.profiles.ui.create.CreateOrEditProfileViewModel

/**
 * The create-profile dialog's view model against the backend stand-in: a new name and PIN create the profile and
 * lead on to loading it; a name the account already has is refused and shows the error screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateProfileTest {
    /**
     * use closes the DataGraph when the block ends, including when an assertion throws.
     */
    @Test
    fun createsProfileThenRefusesTheSameName() = DataGraph().use { g ->
        runBlocking(Dispatchers.IO) { g.signIn() }
        // ProfileRepository and LoginManager share the same profile and device DAOs, so a profile
        // that one of them writes is visible to the other.
        val profiles = ProfileRepository(ProfileRemoteDataSource(g.app, g.module.provideProfileService(g.retrofit), g.errors, g.api),
            ProfileLastRequestStore(g.db.lastRequestDao()), AvatarLastRequestStore(g.db.lastRequestDao()), g.db.profileDao())
        val misc = MiscellaneousRepository(g.db.miscellaneousDao())
        val login = LoginManager(NOSAuth.getInstance(g.app), AuthDataRepository(g.db.authDataDao(), g.db.profileDao(), g.db.deviceManagementDao()),
            profiles, g.bootstrap, DeviceManagementRepository(DeviceManagementRemoteDataSource(g.app,
                g.module.provideDeviceManagementService(g.retrofit), g.errors, g.api), g.db.deviceManagementDao()),
            misc, BootstrapConfig(g.server.bootstrapUrl(), 1, "", "", ""),
            g.app.getSharedPreferences("NOSAuthState", 0))
        // Only the bootstrap, profiles, misc and login positions are filled; every other position
        // of the holder is null.
        val holder = DependencyHolder(g.bootstrap, null, profiles, null, null, null, misc, null, null, login, null, null, null, null, null, null, null)
        val vm = CreateOrEditProfileViewModel(g.app, LoginManagerFactory(login, holder), BuildMageUseCase(g.bootstrap),
            SendAnalyticsEventUseCase(AnalyticsManagerWithExtras(login, g.app)), misc, profiles,
            SettingsRepository(g.db.appDictionaryDao(), SettingsRemoteDataSource(g.app, g.module.provideSettingsService(g.retrofit), g.errors, g.api)))

        vm.createProfile("Ana", ProfileType.DEFAULT.value, "av2", "1234", AnalyticsContexts.PROFILES)
        // The created profile must arrive in the navigation event carrying the name and PIN
        // exactly as sent.
        val opened = waitFor { vm.navigationEvents.value as? NavigateToLoadProfile }
        assertEquals("Ana", opened.profile.nickname)
        assertEquals("1234", opened.profile.pin)

        // This name differs from "Ana" only in case and has no PIN, so the refusal must treat
        // names alike regardless of case.
        vm.createProfile("ana", ProfileType.DEFAULT.value, "av2", null, AnalyticsContexts.PROFILES)
        waitFor { vm.uiEvents.value as? ShowErrorScreen }
        // dataOrNull()!! fails the test if the remote fetch returns no data.
        val names = runBlocking(Dispatchers.IO) { profiles.getAllProfilesRemote() }.dataOrNull()!!.map { it.nickname }
        // The count is taken ignoring case, so it would be 2 if the second create had gone
        // through.
        assertEquals(1, names.count { it.equals("ana", ignoreCase = true) })
    }

    /**
     * waitFor polls for at most 300 rounds of about 20 ms each (roughly 6 s), idling the main
     * looper before each read, and throws "timed out" if the value stays null.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return inside let leaves waitFor itself, which works because repeat and let are
            // inline; it hands back the first non-null value.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
