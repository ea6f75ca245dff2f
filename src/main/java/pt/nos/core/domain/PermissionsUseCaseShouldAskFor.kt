/*
 * Returns false if this process already holds the permission. Otherwise it asks when no request
 * was recorded, or when one was recorded and the stored grant value is not false.
 */
package pt.nos.core.domain

import android.content.pm.PackageManager
import android.os.Process
import kotlinx.coroutines.flow.first

suspend fun PermissionsUseCase.shouldAskFor(permission: String): Boolean {
    if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
        return false
    }
    return when(permissionRepository.isPermissionRequested(permission).first() as Boolean?) {
        false, null -> true
        true -> when(permissionRepository.isPermissionGranted(permission).first()) {
            false -> false
            else -> true
        }
    }
}
