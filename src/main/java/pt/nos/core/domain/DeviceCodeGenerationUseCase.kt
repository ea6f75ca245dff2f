/*
 * Passes each device-code login step to LoginManager. generateCode returns the generation status,
 * checkCode gives the manager a LiveData to report check results into, and stopDeviceCheck ends
 * the checking.
 */
package pt.nos.core.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import pt.nos.libraries.data_repository.login.LoginManager

class DeviceCodeGenerationUseCase @Inject constructor(
    private val loginManager: LoginManager
) {

    suspend fun generateCode(): LoginManager.LoginStatus {
        return loginManager.deviceCodeGeneration()
    }

    fun checkCode(): LiveData<LoginManager.DeviceCodeStatus> {
        // A new LiveData is created on each call, so each caller observes only the instance passed
        // to its own checkDeviceCode call.
        val loginDeviceCodeStatus = MutableLiveData<LoginManager.DeviceCodeStatus>()
        loginManager.checkDeviceCode(loginDeviceCodeStatus)
        return loginDeviceCodeStatus
    }

    fun stopDeviceCheck(){
        loginManager.stopDeviceCheck()
    }
}
