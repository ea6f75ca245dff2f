package config

import android.content.Context
import android.os.Build
import com.google.android.gms.cast.framework.CastContext
import player.controls.ChannelListenerHolder
import player.controls.ControlsHolder
import player.controls.ErrorListenerHolder
import player.controls.PlaybackStateHolder
import player.controls.PlayerController
import player.controls.ToggleListenerHolder
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig

/**
 * The app's own module: its settings (BootstrapConfig) and the objects the app component keeps one of.
 *
 * Each setting is the system property `app.NAME` when set, else the app's string resource of the same name
 * (res/values/strings_shell.xml): bootstrapUrl, authzClientSecret, authnClientSecret, authzGrantType,
 * authzGrantTypeMobileNetwork. The start command sets app.bootstrapUrl to the backend stand-in on loopback.
 */
class AppConfigSource {

    fun provideBootstrapConfig(context: Context): BootstrapConfig {
        fun setting(name: String, resId: Int) = System.getProperty("app.$name") ?: context.getString(resId)
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
        return BootstrapConfig(
            bootstrapUrl = setting("bootstrapUrl", R.string.bootstrapUrl),
            versionCode = versionCode,
            authzClientSecret = setting("authzClientSecret", R.string.authzClientSecret),
            authzGrantType = setting("authzGrantType", R.string.authzGrantType),
            authzGrantTypeMobileNetwork = setting("authzGrantTypeMobileNetwork", R.string.authzGrantTypeMobileNetwork),
            authnClientSecret = setting("authnClientSecret", R.string.authnClientSecret),
        )
    }

    fun provideCastContext(context: Context): CastContext = CastContext.getSharedInstance(context)

    fun provideControlsHolder(context: Context) = ControlsHolder(context)
    fun providePlaybackStateHolder(context: Context) = PlaybackStateHolder(context)
    fun provideChannelListenerHolder(context: Context) = ChannelListenerHolder(context)
    fun provideToggleListenerHolder(context: Context) = ToggleListenerHolder(context)
    fun providePlayerController(context: Context) = PlayerController(context)
    fun provideErrorListenerHolder(context: Context) = ErrorListenerHolder(context)
    // the older controllers its generated factories ask for
    fun provideCatalogController(context: Context) = pt.nos.iris.online.controller.CatalogController(context)
    fun provideChannelController(context: Context) = pt.nos.iris.online.controller.ChannelController(context)
    fun provideGuideController(context: Context) = pt.nos.iris.online.controller.GuideController(context)
    fun provideMenuController(context: Context) = pt.nos.iris.online.controller.MenuController(context)
}
