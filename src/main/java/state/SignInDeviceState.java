package state;

/**
 * Base of the device sign-in states that AuthStatusUseCase.redoAuthenticationData returns
 * (app.injection.SignInDeviceIdle, SignInDeviceError, SignInDeviceDasClientException,
 * SignInDeviceGenericException).
 */
public abstract class SignInDeviceState {
    protected SignInDeviceState(int unused) {
    }
}
