/*
 * Records the result of a passwordless request in the session store and reports it to a
 * PasswordlessAuthenticationListener. Exactly one of the user attribute and the exception must be
 * non-null. An exception is kept in the state's k only when its type is the OAuth token error,
 * while a user attribute is kept in h. After the state is written back, failure is reported with
 * the mapped error and the user-info URI, and success with the attribute's value.
 */
package auth.callbacks;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.a_2;

import app.auth.errors.AuthErrorMapper;
import app.auth.errors.AuthSessionStore;
import auth.MiveMexResultListener;
import auth.UserAttribute;
import util.ArrayListBuilder;

public final class MiveMexCallback implements MiveMexResultListener {

    public final AuthManager session;
    public final PasswordlessAuthenticationListener listener;

    public MiveMexCallback(AuthManager session, PasswordlessAuthenticationListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onPasswordlessResponse(UserAttribute userAttribute, AuthorizationException ex) {
        AuthManager am = session;
        AuthSessionStore sessionStore = am.sessionStore;
        a_2 readableState = sessionStore.readState();
        readableState.getClass();
        // This is checked before anything is written to the store.
        ArrayListBuilder.requireArgument("exactly one of deviceAuthorizationResponse or authException should be non-null", (ex != null) ^ (userAttribute != null));

        if (ex != null) {
            // Exceptions of any other type are not recorded, but they still take the failure path
            // below.
            if (ex.a == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR) {
                readableState.k = ex;
            }
        } else {
            readableState.h = userAttribute;
        }
        sessionStore.writeState(readableState);

        // A passed exception always reports failure; otherwise the outcome is read back from the state after writing it.
        if (ex != null || am.getAuthState().h == null) {
            if (listener != null) {
                listener.onPasswordlessAuthenticationFailed(AuthErrorMapper.toNosAuthErrorType(ex.f), new AuthErrorInfo(ex, am.getUserInfoUri()));
            }
        } else {
            // The attribute name is read, but only its value reaches the listener.
            String attributesForLogin = userAttribute.name;
            if (listener != null) {
                listener.onPasswordlessAuthenticationCompleted(am.getAuthState(), userAttribute.value);
            }
        }
    }
}
