/*
 * Idle sign-in device state with no fields, shared through the static instance.
 */
package app.injection;

import state.SignInDeviceState;

/**
 * equals is not overridden, so a separately constructed object never equals instance.
 */
public final class SignInDeviceIdle extends SignInDeviceState {
    public static final SignInDeviceIdle instance = new SignInDeviceIdle();

    public SignInDeviceIdle() {
        super(0);
    }
}
