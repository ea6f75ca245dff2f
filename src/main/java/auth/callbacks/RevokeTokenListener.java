/*
 * Callbacks reporting whether a token revocation failed or completed.
 */
package auth.callbacks;

public interface RevokeTokenListener {
    void onRevokeTokenFailed(Error error);

    void onRevokeTokenCompleted();
}
