/*
 * Holds the values of a token request (a URI, grant type, refresh token and parameter map)
 * alongside a fixed, shared set of accepted parameter names.
 */
package auth;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TokenRequest {
    public static final Set ALLOWED_PARAMETERS;
    public final String grantType;
    public final Map parameters;
    public final String refreshToken;
    public final UriWrapper uri;

    static {
        HashSet set = new HashSet(Arrays.asList("client_id", "grant_type", "redirect_uri", "refresh_token", "scope"));
        // Wrapping makes add or remove on the shared set throw UnsupportedOperationException, so
        // callers cannot change it.
        ALLOWED_PARAMETERS = Collections.unmodifiableSet(set);
    }

    public TokenRequest(UriWrapper uri, String grantType, String refreshToken, Map parameters) {
        this.uri = uri;
        this.grantType = grantType;
        this.refreshToken = refreshToken;
        this.parameters = parameters;
    }
}
