/*
 * Starts a BackendServer logged out, then builds the bootstrap, API-request and action
 * repositories from the app component and wires them into UserLoggedUseCase. It calls
 * getAuthStatus twice and then checks the returned status and the action lists the repository
 * holds. The suspending work runs in check on Dispatchers.IO, and the server is stopped whatever
 * the outcome.
 */
package pt.nos.core.domain

import android.app.Activity
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pt.nos.iris.online.MainApplication
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.api.manager.RetrofitManager
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore

/** The start-up check: with no session it reports the authorization failed, and it leaves the built-in action set stored once. */
@RunWith(RobolectricTestRunner::class)
class UserLoggedUseCaseTest {

    @Test
    fun loggedOutFailsAuthorizationAndStoresBuiltInActions() {
        // The activity is built on the test thread before the switch to Dispatchers.IO, where
        // check runs its suspending calls.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking(Dispatchers.IO) { check(activity) }
    }

    private suspend fun check(activity: Activity) {
        val server = BackendServer()
        // The server must be started in the logged-out state before the component is read, because
        // appComponent comes from the application that this start prepares.
        start.LoggedOut.start(server)
        try {
            val app = RuntimeEnvironment.getApplication()
            // The `!!` fails the test at once if the application has no component.
            val c = (app as MainApplication).appComponent!!
            val bootstrap = BootstrapRepository(
                BootstrapRemoteDataSource(c.bootstrapService(), app, c.appDictionaryErrorUseCase()), c.bootstrapDao(),
                BootstrapLastRequestStore(c.lastRequestDao()), RetrofitManager(c.retrofit()), c.bootstrapConfig(),
                c.deviceManagementDao(), DeviceManager(app)
            )
            // The API-request use case and UserLoggedUseCase share one bootstrap repository, so
            // both read the same stored bootstrap state.
            val api = ApiRequestUseCase(AuthDataRepository(c.authDataDao(), c.profileDao(), c.deviceManagementDao()), bootstrap, DeviceManager(app))
            val actions = ActionRepository(ActionRemoteDataSource(app, c.actionService(), c.appDictionaryErrorUseCase(), api), c.actionDao())
            val useCase = UserLoggedUseCase(
                actions, activity, c.analyticsManager(), c.appDictionaryErrorUseCase(), bootstrap, c.loginManager(),
                MiscellaneousRepository(c.miscellaneousDao()), c.bootstrapConfig(), c.retrofit()
            )

            // The first result is discarded; only the second run's status, and the repository
            // state both runs leave, are checked.
            useCase.getAuthStatus("")
            val status = useCase.getAuthStatus("")

            // The status text is the failure message, so an unexpected status shows its value.
            assertTrue(status.toString(), status is LoginManager.LoginStatus.CheckAuthorizationFailed)
            // run twice, the list is replaced, not appended
            assertEquals("watch_trailer", actions.getTrailerAction().action)
            // The fixed counts (11 hero, 9 more, 12 shortcut) would change if a run added to the
            // stored lists instead of replacing them.
            assertEquals(11, actions.getHeroActions().size)
            assertTrue(actions.getHeroActions().any { it.action == "resume" })
            assertEquals(9, actions.getMoreActions().size)
            assertTrue(actions.getMoreActions().any { it.action == "follow_series" })
            assertEquals(12, actions.getShortcutActions().size)
        } finally {
            // The server stops in finally even when an assertion fails.
            server.stop()
        }
    }
}
