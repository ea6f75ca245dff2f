/*
 * Signs in, builds a HouseholdRepository over the household Retrofit service, a last-request store
 * and the household DAO, and checks validatePurchasePinRemote: one PIN must come back as
 * ApiResult.Error and another as ApiResult.Success.
 */
package pt.nos.libraries.data_repository.repositories

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.DataGraph
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.HouseholdRemoteDataSource
import pt.nos.libraries.data_repository.repositories.lastrequests.HouseholdDeviceLastRequestStore

/** Household purchase PIN: checked by the backend stand-in through the signed-in API headers; a wrong PIN is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HouseholdRepositoryTest {
    @Test
    fun purchasePinIsValidated() = runBlocking(Dispatchers.IO) {
        DataGraph().use { g ->
            g.signIn()
            // The repository gets g.api only through its remote data source.
            val household = HouseholdRepository(
                HouseholdRemoteDataSource(g.app, g.module.provideHouseholdService(g.retrofit), g.errors, g.api),
                HouseholdDeviceLastRequestStore(g.db.lastRequestDao()), g.db.householdDao()
            )
            // Results here are ApiResult, the remote call's own type, rather than the RepoResult
            // the other repositories return.
            assertTrue(household.validatePurchasePinRemote("0000") is ApiResult.Error)
            assertTrue(household.validatePurchasePinRemote("1234") is ApiResult.Success)
        }
    }
}
