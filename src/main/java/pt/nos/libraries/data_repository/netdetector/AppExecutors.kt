/*
 * Shares one set of executors: a single-thread one for network work, a three-thread pool for disk
 * work, and one posting to the Android main thread; the private constructor leaves getInstance as
 * the only way to get it.
 */
package pt.nos.libraries.data_repository.netdetector

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal class AppExecutors {

    val networkIO: Executor
    val diskIO: Executor
    private val mainThread: Executor

    private constructor() {
        networkIO = Executors.newSingleThreadExecutor()
        diskIO = Executors.newFixedThreadPool(3)
        mainThread = MainThreadExecutor()
    }

    fun mainThread(): Executor {
        return mainThread
    }

    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        /**
         * Null runnables are dropped; others are queued on the main looper and never run inline.
         */
        override fun execute(runnable: Runnable?) {
            runnable?.let {
                mainThreadHandler.post(it)
            }
        }
    }

    companion object {

        private var sInstance: AppExecutors? = null

        @Synchronized
        fun getInstance(): AppExecutors? {
            if (sInstance == null) {
                sInstance = AppExecutors()
            }
            return sInstance
        }
    }
}
