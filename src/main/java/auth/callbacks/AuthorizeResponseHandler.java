/*
 * Handles the result of a browser authorization. It first ends the pending authorization on the
 * AuthManager. An exception or a mismatched state is reported to the Delegate as the
 * no-access-token error. Otherwise it starts a UserInfoTask with the same delegate, state and
 * manager.
 */
package auth.callbacks;

import net.openid.appauth.AuthorizationException;

import app.core2.Delegate;
import oauth.AuthorizationCallback;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public final class AuthorizeResponseHandler implements AuthorizationCallback {


    public final AuthManager authManager;
    public final Delegate callback;
    /**
     * Compared against the returned state, so it must be non-null because equals is called on it.
     */
    public final String expectedState;

    public AuthorizeResponseHandler(Delegate callback, String state, AuthManager authManager) {
        this.authManager = authManager;
        this.callback = callback;
        this.expectedState = state;
    }

    @Override
    public final void onAuthorizationResponse(String state, String code, AuthorizationException ex) {
        AuthManager authManager = this.authManager;

        // Runs before any check, so the pending request and service are released whatever the
        // outcome.
        authManager.cancelAuthorization();
        Delegate callback = this.callback;
        if (ex != null)
        {
            ex.toString();

            if (callback != null)
            {
                callback.onAuthError(
                        AuthManager.createAuthError(
                                NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken));
            }

            return;
        }
        // A null returned state also fails this test and is rejected.
        if (!expectedState.equals(state))
        {
            if (callback != null)
            {
                callback.onAuthError(
                        AuthManager.createAuthError(
                                NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken));
            }

            return;
        }
        // callback may be null here; on the error paths above, a null callback simply means
        // nothing is reported.
        new UserInfoTask(callback, state, authManager).execute();
    }

}
