/*
 * Application subclass that holds the injected AppComponent in a mutable field and a lazily built,
 * named coroutine scope.
 */
package pt.nos.iris.online

import android.content.Context
import base.BaseApplication
import java.io.Serializable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import pt.nos.iris.online.di.AppComponent

class MainApplication : BaseApplication(), Serializable {

    companion object {
        const val mode = Context.MODE_PRIVATE
    }

    private val scope by lazy {
        CoroutineScope(CoroutineName("nos_application"))
    }

    var appComponent: AppComponent? = null

    override fun onTerminate() {
        super.onTerminate()
        // Touching the lazy scope here builds it if nothing used it before, then cancels it.
        scope.cancel()
    }
}
