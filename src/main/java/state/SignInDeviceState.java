package state;

/**
 * Outcome of the device sign-in before playback (app.injection's SignInDeviceIdle, SignInDeviceError
 * and the two exception states).
 */
public abstract class SignInDeviceState {
    /** The argument only tells the subclasses' constructors apart; it carries nothing. */
    public SignInDeviceState(int unused) {
    }
}
