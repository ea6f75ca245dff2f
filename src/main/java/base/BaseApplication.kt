package base

import android.app.Application
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import pt.nos.iris.online.MainApplication
import pt.nos.iris.online.di.AppComponentBuilder
import scope.CoroutineScopeHolder

/**
 * MainApplication's base: on create it builds the app component and sets MainApplication.appComponent, which
 * every screen reads (util.AppComponents.appComponent).
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        val builder = AppComponentBuilder(0)
        builder.application = this
        builder.globalScope = CoroutineScopeHolder(CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName("nos_global")))
        (this as MainApplication).appComponent = builder.build()
    }
}
