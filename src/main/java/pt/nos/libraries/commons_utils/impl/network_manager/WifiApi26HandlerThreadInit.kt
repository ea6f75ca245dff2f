/*
 * Creates a HandlerThread named "NetworkManagerAPI26Impl" that is not yet started, so start() must
 * come before looper use.
 */
package pt.nos.libraries.commons_utils.impl.network_manager

import android.os.HandlerThread

private fun wifiApi26HandlerThreadInit(): HandlerThread = HandlerThread("NetworkManagerAPI26Impl")
