/*
 * Turns a granted camera or microphone permission result into enabling that feature on the view
 * model.
 */
package pt.nos.player.ui

import android.Manifest

internal fun Map.Entry<String, Boolean>.handlePermissionResult(fragment: PlayerFragment): Unit = with(fragment) {
    // Denied results and other permission keys change nothing.
    when (key) {
        Manifest.permission.CAMERA ->
            value.takeIf { it }
                ?.run { playerViewModel.setCameraEnabled(true) } ?: return@with

        Manifest.permission.RECORD_AUDIO ->
            value.takeIf { it }
                ?.run { playerViewModel.setMicEnabled(true) } ?: return@with
    }
}
