// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// The fork's token revocation request (RFC 7009), sent to the configuration's end-session
// endpoint slot (where the app puts its revoke endpoint), form-encoded, with the client id.
package net.openid.appauth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RevokeRequest {

    @NonNull
    public final AuthorizationServiceConfiguration configuration;

    @NonNull
    public final String clientId;

    @NonNull
    public final Map<String, String> additionalParameters;

    private RevokeRequest(@NonNull AuthorizationServiceConfiguration configuration,
            @NonNull String clientId, @NonNull Map<String, String> additionalParameters) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.additionalParameters = additionalParameters;
    }

    /** The endpoint the request is posted to. */
    @Nullable
    public Uri getRevokeEndpoint() {
        return configuration.endSessionEndpoint;
    }

    /** The form parameters of the request. */
    @NonNull
    public Map<String, String> getRequestParameters() {
        Map<String, String> params = new HashMap<>(additionalParameters);
        params.put("client_id", clientId);
        return params;
    }

    public static final class Builder {
        private AuthorizationServiceConfiguration mConfiguration;
        private String mClientId;
        private Map<String, String> mAdditionalParameters = Collections.emptyMap();

        public Builder(@NonNull AuthorizationServiceConfiguration configuration,
                @NonNull String clientId) {
            mConfiguration = Preconditions.checkNotNull(configuration);
            mClientId = Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty");
        }

        @NonNull
        public Builder setAdditionalParameters(@Nullable Map<String, String> additionalParameters) {
            mAdditionalParameters = additionalParameters == null
                    ? Collections.<String, String>emptyMap()
                    : new HashMap<>(additionalParameters);
            return this;
        }

        @NonNull
        public RevokeRequest build() {
            return new RevokeRequest(mConfiguration, mClientId, mAdditionalParameters);
        }
    }
}
