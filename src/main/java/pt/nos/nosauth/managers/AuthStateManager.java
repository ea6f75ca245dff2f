/*
 * Keeps the AppAuth authorization state, cached in memory and persisted as JSON in a private
 * SharedPreferences file. getCurrent loads the stored state once and caches it. Each update or
 * remove method takes that cached object, applies a library response or removal to it in place,
 * and passes it to replace, which writes storage before updating the cache. A per-instance lock
 * serializes preference reads and writes. One manager is reached through getInstance and held only
 * weakly, so it can be collected and rebuilt, rereading storage on next use.
 */
package pt.nos.nosauth.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.RegistrationResponse;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.deviceAuthentication.DeviceAuthenticationResponse;
import net.openid.appauth.passwordlessAuthentication.PasswordlessAuthenticationResponse;
import net.openid.appauth.passwordlessLogin.PasswordlessLoginResponse;

import org.json.JSONException;

public class AuthStateManager {

    private static final String TAG = "AuthStateManager";

    private static final String STORE_NAME = "NOSAuthState";

    private static final String KEY_STATE = "state";

    private final SharedPreferences mPrefs;

    private final ReentrantLock mPrefsLock;

    /**
     * Lazily filled cache of the state; it is null until the first getCurrent or replace.
     */
    private final AtomicReference<AuthState> mCurrentAuthState;

    /**
     * Held weakly so the singleton does not keep itself alive. Once no caller references it, the
     * next getInstance builds a fresh manager with an empty cache and no unconfirmed token.
     */
    private static final AtomicReference<WeakReference<AuthStateManager>> INSTANCE_REF = new AtomicReference(new WeakReference(null));

    /**
     * Kept in memory only and never persisted, so it is lost whenever the instance is collected.
     * It stays null until saveLastHomeBasedAuthNTokenResponseUnConfirmed is called.
     */
    private TokenResponse mHomeBasedAuthNTokenResponseUnConfirmed;

    public static AuthStateManager getInstance(Context context) {

        AuthStateManager manager = INSTANCE_REF.get().get();
        if (manager != null){
            return manager;
        }

        // Using the application context means the long-lived manager holds no reference to the
        // caller's Activity or other short-lived context.
        manager = new AuthStateManager(context.getApplicationContext());
        INSTANCE_REF.set(new WeakReference(manager));

        return manager;
    }

    private AuthStateManager(Context context) {
        this.mPrefs = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
        this.mPrefsLock = new ReentrantLock();
        this.mCurrentAuthState = new AtomicReference();
    }

    public AuthState getCurrent() {
        AuthState initialState;
        if (this.mCurrentAuthState.get() != null) {
            initialState = this.mCurrentAuthState.get();
            return initialState;
        } else {
            initialState = this.readState();
            // If another thread filled the cache between the check and this point, compareAndSet
            // fails and that thread's state is returned instead, so all callers end up sharing one
            // object.
            return this.mCurrentAuthState.compareAndSet((AuthState)null, initialState) ? initialState : this.mCurrentAuthState.get();
        }
    }

    public AuthState replace(AuthState state) {
        // Storage is written first. writeState throws IllegalStateException if the commit fails,
        // and in that case the cache reference is left unchanged.
        this.writeState(state);
        this.mCurrentAuthState.set(state);
        return state;
    }

    public AuthState updateAfterAuthorization(AuthorizationResponse authorizationResponse, AuthorizationException authException) {
        AuthState authState = this.getCurrent();
        authState.update(authorizationResponse, authException);
        return this.replace(authState);
    }

    public AuthState updateAfterTokenResponse(TokenResponse tokenResponse, AuthorizationException authException) {
        AuthState authState = this.getCurrent();
        authState.update(tokenResponse, authException);
        return this.replace(authState);
    }

    public AuthState updateAfterAuthNTokenResponse(TokenResponse tokenResponse, AuthorizationException authException) {
        AuthState authState = this.getCurrent();
        authState.updateAuthN(tokenResponse, authException);
        return this.replace(authState);
    }

    public AuthState updateAfterDeviceCodeGeneratedResponse(DeviceAuthenticationResponse deviceAuthenticationResponse, AuthorizationException authException) {
        AuthState authState = this.getCurrent();
        authState.updateDeviceAuthentication(deviceAuthenticationResponse, authException);
        return this.replace(authState);
    }

    public AuthState updateAfterPasswordlessAuthenticationResponse(PasswordlessAuthenticationResponse passwordlessAuthenticationResponse, AuthorizationException authException) {
        AuthState authState = this.getCurrent();
        authState.updatePasswordlessAuthentication(passwordlessAuthenticationResponse, authException);
        return this.replace(authState);
    }

    public AuthState updateAfterPasswordlessLoginResponse(PasswordlessLoginResponse passwordlessLoginResponse, AuthorizationException authException) {
        AuthState authState = this.getCurrent();
        authState.updatePasswordlessLogin(passwordlessLoginResponse, authException);
        return this.replace(authState);
    }

    /**
     * On a registration error the current state is returned untouched and nothing is written; only
     * a successful response is applied and persisted.
     */
    public AuthState updateAfterRegistration(RegistrationResponse response, AuthorizationException error) {
        AuthState authState = this.getCurrent();
        if (error != null) {
            return authState;
        } else {
            authState.update(response);
            return this.replace(authState);
        }
    }

    public void saveLastHomeBasedAuthNTokenResponseUnConfirmed(TokenResponse tokenResponse) {
        mHomeBasedAuthNTokenResponseUnConfirmed = tokenResponse;
    }

    /**
     * Applies the token stored by saveLastHomeBasedAuthNTokenResponseUnConfirmed as an
     * authentication token response with no exception. Call that method first, because until then
     * the stored field is null.
     */
    public void updateAfterAuthNTokenResponseWithLastHomeBasedAuthN() {
        this.updateAfterAuthNTokenResponse(mHomeBasedAuthNTokenResponseUnConfirmed, null);
    }

    public void removeAuthNTokenResponse() {
        // Changes the cached state and writes it to storage.
        AuthState authState = this.getCurrent();
        authState.removeAuthNTokenResponse();
        this.replace(authState);
    }

    /**
     * Same read, modify and persist cycle as the authentication-token removal above, applied to
     * the authorization token response.
     */
    public void removeAuthZTokenResponse() {
        AuthState authState = this.getCurrent();
        authState.removeAuthZTokenResponse();
        this.replace(authState);
    }

    private AuthState readState() {
        this.mPrefsLock.lock();

        AuthState state;
        try {
            // A missing key means nothing has been stored yet, so a fresh empty state is returned.
            // The finally block still releases the lock on this early return.
            String currentState = this.mPrefs.getString("state", null);
            if (currentState == null) {
                state = new AuthState();
                return state;
            }

            try {
                state = AuthState.jsonDeserialize(currentState);
            } catch (JSONException ex) {
                // Unreadable stored JSON is replaced by an empty state rather than failing the
                // read. The bad value stays in storage until the next write overwrites it.
                Log.w("AuthStateManager", "Failed to deserialize stored auth state - discarding");
                state = new AuthState();
            }
        } finally {
            this.mPrefsLock.unlock();
        }

        return state;
    }

    private void writeState(AuthState state) {
        this.mPrefsLock.lock();

        try {
            // A null state removes the stored key, so a later read yields a fresh empty state.
            // commit() writes synchronously and returns false on failure, and that result is
            // turned into an exception.
            if (state == null) {
                if (!this.mPrefs.edit().remove("state").commit()) {
                    throw new IllegalStateException("Failed to write state to shared prefs");
                }
            } else if (!this.mPrefs.edit().putString("state", state.jsonSerializeString()).commit()) {
                throw new IllegalStateException("Failed to write state to shared prefs");
            }
        } finally {
            this.mPrefsLock.unlock();
        }

    }

}
