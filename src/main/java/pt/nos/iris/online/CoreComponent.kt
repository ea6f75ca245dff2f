package pt.nos.iris.online

import androidx.fragment.app.Fragment
import com.google.gson.internal.CommonHelpers
import pt.nos.iris.online.di.AppComponent

// The app component of the fragment's application, as the feature components' builders take it.
fun Fragment.coreComponent(): AppComponent = CommonHelpers.appComponent(this)

@JvmName("coreComponentOf")
fun coreComponent(fragment: Fragment): AppComponent = CommonHelpers.appComponent(fragment)
