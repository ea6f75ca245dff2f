package auth.callbacks;

/**
 * Receives the outcome of a logout.
 * <br>If an error occurs, {@link #onLogoutFailed(Error)} receives the {@code Error} object.
 */
public interface LogoutListener {
    void onLogoutCompleted();
    /**
     * Receives the Error raised while logging out, in place of onLogoutCompleted.
     */
    void onLogoutFailed(Error errorInfo);
}
