package pt.nos.libraries.commons_utils.impl.network_manager

import android.os.Handler

// Starts the lazily created thread and binds a handler to its looper.
private fun DefaultNetworkManager.defaultHandlerInit(): Handler {
    // Must run before reading looper, which stays null until the thread starts; a second start
    // throws.
    mThread.value.start()
    // Work posted to this handler runs on the background thread, not the main thread.
    return Handler(mThread.value.looper)
}
