/*
 * Reports the outcome of a token exchange to AuthManager.authorizeListener. A response with a
 * non-empty id token is recorded and reported at once, with null user info on success. Any other
 * response is applied to the session store's auth state and saved. If the manager's state then
 * passes its check, a new AuthService and an AuthorizeResponseHandler wrapping a Delegate of this
 * callback are passed to getAuthState().i(). Listener calls are skipped while authorizeListener is
 * null.
 */
package auth.callbacks;

import android.app.Activity;
import android.net.Uri;

import net.openid.appauth.AuthorizationException;

import config.ConfigBuilder;

import app.core2.Delegate;

import app.auth.errors.AuthErrorMapper;
import errors.SessionStore;

import network.HttpsOnlyConnectionFactory;

import oauth.AuthConfig;
import oauth.AuthResult;
import oauth.AuthService;
import oauth.TokenCallback;

import pt.nos.nosauth.managers.NOSAuthErrorManager$NOSAuthErrorType;

/**
 * Handles the token response of an authorization: records it and, when an access token is
 * available, goes on to request the user info.
 */

public final class AuthorizeCallback implements TokenCallback {
    /**
     * Supplies the listener, session store, auth state and token exchange URI read in
     * onTokenResponse.
     */
    public final AuthManager authManager;

    @Override
    public final void onTokenResponse(AuthResult tokenResponse, AuthorizationException ex) {
        AuthManager authManager = this.authManager;
        // Read once up front so every AuthError built below carries the same token exchange URI.
        Uri tokenExchangeUri = authManager.getTokenExchangeUri();
        SessionStore sessionStore = authManager.sessionStore;

        if (tokenResponse != null) {
            String idToken = tokenResponse.idToken;
            // An empty id token is handled like a missing one and takes the longer path below.
            if (idToken != null && !idToken.isEmpty()) {
                sessionStore.recordResponse(tokenResponse, ex);
                if (!authManager.getAuthState().e()) {
                    AuthorizeErrorListener authorizeListener = authManager.authorizeListener;
                    if (authorizeListener != null) {
                        // With an exception, its f value is mapped to the error type; without one,
                        // APP_AUTH_OTHER is sent and the AuthError wraps a null exception.
                        if (ex != null) {
                            authorizeListener.onAuthorizeFailed(
                                    AuthManager.createAuthError(NOSAuthErrorManager$NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed),
                                    AuthErrorMapper.toNosAuthErrorType(ex.f),
                                    new AuthError(ex, tokenExchangeUri));
                        } else {
                            authorizeListener.onAuthorizeFailed(
                                    AuthManager.createAuthError(NOSAuthErrorManager$NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed),
                                    NOSAuthErrorManager$NOSAuthErrorType.APP_AUTH_OTHER,
                                    new AuthError(ex, tokenExchangeUri));
                        }
                    }
                } else {
                    AuthorizeErrorListener completedListener = authManager.authorizeListener;
                    if (completedListener != null) {
                        completedListener.onAuthorizeCompleted(authManager.getAuthState(), null);
                    }
                }
                // Returning here keeps a response that already has an id token from also being
                // applied to the stored auth state below.
                return;
            }
        }

        // The response and exception are applied to the session store's copy of the state and
        // saved before the manager's state is tested.
        net.openid.appauth.a_2 authState = sessionStore.getAuthState();
        authState.j(tokenResponse, ex);
        sessionStore.saveAuthState(authState);

        net.openid.appauth.a_2 currentState = authManager.getAuthState();
        // True only when k is null and at least one of a() or d() returns a non-null value.
        boolean exist = currentState.k == null
                && (currentState.a() != null || currentState.d() != null);

        if (!exist) {
            AuthorizeErrorListener authorizeError = authManager.authorizeListener;
            if (authorizeError != null) {
                if (ex != null) {
                    authorizeError.onAuthorizeFailed(
                            AuthManager.createAuthError(NOSAuthErrorManager$NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed),
                            AuthErrorMapper.toNosAuthErrorType(ex.f),
                            new AuthError(ex, tokenExchangeUri));
                } else {
                    authorizeError.onAuthorizeFailed(
                            AuthManager.createAuthError(NOSAuthErrorManager$NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed),
                            NOSAuthErrorManager$NOSAuthErrorType.APP_AUTH_OTHER,
                            new AuthError(ex, tokenExchangeUri));
                }
            }
        } else {
            // The Delegate targets this callback; UserInfoTask later casts the target back to
            // AuthorizeCallback to reach authManager.
            Delegate delegate = new Delegate(
                    this, 18);
            String accessToken = authManager.getAuthState().a();
            // A null or empty access token makes no network call and reports
            // NOSAuthErrorUserInfoNoAccessToken through the Delegate instead.
            if (accessToken != null && accessToken.length() != 0) {
                Activity activity = authManager.activity;

                ConfigBuilder configBuilder = new ConfigBuilder(22);
                configBuilder.connectionBuilder = HttpsOnlyConnectionFactory.INSTANCE;
                AuthConfig authConfig = configBuilder.build();
                AuthService authService = new AuthService(
                        activity,
                        authConfig
                );
                // Stored on the manager, where ExchangeRunnable also reads authService.
                authManager.authService = authService;

                authManager.getAuthState().i(authManager.authService,
                        new AuthorizeResponseHandler(delegate, accessToken, authManager));
            } else {
                delegate.onAuthError(AuthManager.createAuthError(NOSAuthErrorManager$NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken));
            }
        }
    }

    public AuthorizeCallback(AuthManager authManager) {
        this.authManager = authManager;
    }
}
