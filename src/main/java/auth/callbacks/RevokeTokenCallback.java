/*
 * Continues an authorization check after a token revoke. Whether the revoke completes or fails,
 * authorization is refreshed for the manager and listener held in the RequestHolder's first and
 * second.
 */
package auth.callbacks;

import common.RequestHolder;

public final class RevokeTokenCallback implements RevokeTokenListener {

    public final RequestHolder state;

    public RevokeTokenCallback(RequestHolder state) {
        this.state = state;
    }

    @Override
    public void onRevokeTokenCompleted() {
        ((AuthManager) state.first).refreshAuthorization((CheckAuthorizationListener) state.second);
    }

    @Override
    public void onRevokeTokenFailed(Error error) {
        ((AuthManager) state.first).refreshAuthorization((CheckAuthorizationListener) state.second);
    }
}
