package pt.nos.libraries.data_repository.domain.errorHandling

import android.app.Application
import androidx.room.Room
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.localsource.NextgenDatabase
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository

/**
 * A failed request reads the no-connection error from a Default thread (ApiPerformer's failure path). With every Default
 * thread doing so at once (two failed requests on a two-core machine), the read must not wait for a Default thread itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryErrorOnBusyDefaultTest {
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun noConnectionErrorWhileEveryDefaultThreadWaitsForIt() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NextgenDatabase::class.java).build()
        val errors = GetNtvAppDictionaryErrorUseCase(RuntimeEnvironment.getApplication(), AppDictionaryRepository(db.appDictionaryDao()))
        val threads = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
        val allBusy = CountDownLatch(threads)
        val reads = (1..threads).map {
            GlobalScope.async(Dispatchers.Default) { allBusy.countDown(); allBusy.await(); errors.noInternetConnectionAppDictionaryError }
        }
        assertNotNull("the reads wait on each other", runBlocking { withTimeoutOrNull(10_000) { reads.awaitAll() } })
        db.close()
    }
}
