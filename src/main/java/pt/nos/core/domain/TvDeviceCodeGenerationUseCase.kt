/*
 * Runs TV device-code login. generateCode first performs auth setup and asks the login manager for
 * a code only when setup returns null; otherwise it reports AuthSetupFailed. checkCode gives the
 * login manager a fresh LiveData to publish code status into, and stopDeviceCheck ends that check.
 */
package pt.nos.core.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.LoginManager.DeviceCodeStatus
import pt.nos.libraries.data_repository.login.LoginManager.LoginStatus

class TvDeviceCodeGenerationUseCase @Inject constructor(
    private val tvAuthStatusUseCase: TvAuthStatusUseCase,
    private val loginManager: LoginManager
) {

    suspend fun generateCode(): LoginStatus {
        return when (val status = tvAuthStatusUseCase.setupNOSAuth()) {
            null -> loginManager.deviceCodeGeneration()
            is TvAuthStatusUseCase.TvAuthStatus.AuthSetupFailed -> {
                LoginStatus.AuthSetupFailed(status.nosError, status.exception)
            }
            else -> {
                // Any non-null status other than AuthSetupFailed is still reported as a setup
                // failure, with no error or exception.
                LoginStatus.AuthSetupFailed(null, null)
            }
        }
    }

    fun checkCode(): LiveData<DeviceCodeStatus> {
        val liveData = MutableLiveData<DeviceCodeStatus>()
        loginManager.checkDeviceCode(liveData)
        return liveData
    }

    fun stopDeviceCheck() {
        loginManager.stopDeviceCheck()
    }
}
