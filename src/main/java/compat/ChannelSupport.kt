package compat

/**
 * Called before notification channels are made (API 26+); nothing needs preparing on the supported platforms.
 */
object ChannelSupport {
    @JvmStatic
    fun prepare() {
    }
}
