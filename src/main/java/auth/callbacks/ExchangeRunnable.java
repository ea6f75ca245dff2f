/*
 * Builds the browser-tab intent for the pending authorization request and hands it to a waiting
 * thread. The AuthRequest in authManager.pendingAuthorizeResult becomes a URI, and authService
 * turns it into a TabIntentBuilder. The toolbar colour is set and the built intent goes into
 * pendingBrowserResult before authorizeLatch is counted down.
 */
package auth.callbacks;

import android.net.Uri;

import oauth.AuthRequest;
import oauth.AuthService;

import tabs.TabIntentBuilder;

public final class ExchangeRunnable implements Runnable {
    /**
     * Picks a switch branch in run(); both branches run identical steps, so every value gives the
     * same result.
     */
    public final int mode;
    public final AuthManager authManager;

    @Override
    public final void run() {
        AuthManager authManager;
        switch (this.mode) {
            case 0: {
                authManager = this.authManager;
                AuthService authService = authManager.authService;
                AuthRequest authRequest = (AuthRequest) authManager.pendingAuthorizeResult.get();
                Uri requestUri = authRequest.toUri();
                TabIntentBuilder intentBuilder = authService.createTabIntentBuilder(requestUri);
                // OR-ing with -16777216 sets the top eight bits, the alpha byte of an Android
                // colour int, so the toolbar colour is fully opaque.
                int toolbarColor = AuthManager.getColorCompat(authManager, AuthColors.colorBlue) | -16777216;
                intentBuilder.colorParams.toolbarColor = Integer.valueOf(toolbarColor);
                authManager.pendingBrowserResult.set(intentBuilder.build());
                // The latch is released only after the intent is stored, so a thread waiting on it
                // finds pendingBrowserResult already set.
                authManager.authorizeLatch.countDown();
                break;
            }
            default: {
                authManager = this.authManager;
                AuthService authService = authManager.authService;
                AuthRequest authRequest = (AuthRequest) authManager.pendingAuthorizeResult.get();
                Uri requestUri = authRequest.toUri();
                TabIntentBuilder intentBuilder = authService.createTabIntentBuilder(requestUri);
                int toolbarColor = AuthManager.getColorCompat(authManager, AuthColors.colorBlue) | -16777216;
                intentBuilder.colorParams.toolbarColor = Integer.valueOf(toolbarColor);
                authManager.pendingBrowserResult.set(intentBuilder.build());
                authManager.authorizeLatch.countDown();
                break;
            }
        }
    }

    public ExchangeRunnable(AuthManager authManager, int mode) {
        this.mode = mode;
        this.authManager = authManager;
    }
}
