// Stand-in for the forked ExoPlayer 2 build the app was made with (not served here): only the pieces ExoPlayer 2.19.1 lacks.
// This class takes the place of ExoPlayer's own HttpMediaDrmCallback (same name): it keeps the
// library's constructors and methods, and adds the forked constructor the app calls, which carries
// the licence provider's data (DRMtoday merchant, user, session; renew URL; session-manager URLs).
package com.google.android.exoplayer2.drm;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.StatsDataSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Sends DRM provisioning and key requests to a licence server over HTTP POST. */
public final class HttpMediaDrmCallback implements MediaDrmCallback {
    private final DataSource.Factory dataSourceFactory;
    private final String defaultLicenseUrl;
    private final boolean forceDefaultLicenseUrl;
    private final Map<String, String> keyRequestProperties = new HashMap<>();

    private final String merchant;
    private final String assetId;
    private final String variantId;
    private final String userId;
    private final String sessionId;
    private final String renewLicenseUrl;
    private final String tenantId;
    private final String clmToken;
    private final String sessionManagerId;
    private final String sessionManagerSetupUrl;
    private final String sessionManagerTeardownUrl;
    private final boolean sessionControlActive;
    private final NagraRenewalErrorListener renewalErrorListener;

    public HttpMediaDrmCallback(String defaultLicenseUrl, DataSource.Factory dataSourceFactory) {
        this(defaultLicenseUrl, false, dataSourceFactory);
    }

    public HttpMediaDrmCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl,
            DataSource.Factory dataSourceFactory) {
        this(defaultLicenseUrl, forceDefaultLicenseUrl, dataSourceFactory, "", "", "", "", "", "", "", "", "", "", "",
                false, null);
    }

    /** The forked constructor: the licence URL always wins over the one in the key request. */
    public HttpMediaDrmCallback(String licenseServerUrl, DataSource.Factory dataSourceFactory, String merchant,
            String assetId, String variantId, String userId, String sessionId, String renewLicenseUrl,
            String tenantId, String clmToken, String sessionManagerId, String sessionManagerSetupUrl,
            String sessionManagerTeardownUrl, boolean sessionControlActive,
            NagraRenewalErrorListener renewalErrorListener) {
        this(licenseServerUrl, true, dataSourceFactory, merchant, assetId, variantId, userId, sessionId,
                renewLicenseUrl, tenantId, clmToken, sessionManagerId, sessionManagerSetupUrl,
                sessionManagerTeardownUrl, sessionControlActive, renewalErrorListener);
    }

    private HttpMediaDrmCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl,
            DataSource.Factory dataSourceFactory, String merchant, String assetId, String variantId, String userId,
            String sessionId, String renewLicenseUrl, String tenantId, String clmToken, String sessionManagerId,
            String sessionManagerSetupUrl, String sessionManagerTeardownUrl, boolean sessionControlActive,
            NagraRenewalErrorListener renewalErrorListener) {
        if (forceDefaultLicenseUrl && TextUtils.isEmpty(defaultLicenseUrl)) {
            throw new IllegalArgumentException("A licence URL is required when it is forced");
        }
        this.dataSourceFactory = dataSourceFactory;
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.merchant = merchant;
        this.assetId = assetId;
        this.variantId = variantId;
        this.userId = userId;
        this.sessionId = sessionId;
        this.renewLicenseUrl = renewLicenseUrl;
        this.tenantId = tenantId;
        this.clmToken = clmToken;
        this.sessionManagerId = sessionManagerId;
        this.sessionManagerSetupUrl = sessionManagerSetupUrl;
        this.sessionManagerTeardownUrl = sessionManagerTeardownUrl;
        this.sessionControlActive = sessionControlActive;
        this.renewalErrorListener = renewalErrorListener;
    }

    public void setKeyRequestProperty(String name, String value) {
        synchronized (keyRequestProperties) {
            keyRequestProperties.put(name, value);
        }
    }

    public void clearKeyRequestProperty(String name) {
        synchronized (keyRequestProperties) {
            keyRequestProperties.remove(name);
        }
    }

    public void clearAllKeyRequestProperties() {
        synchronized (keyRequestProperties) {
            keyRequestProperties.clear();
        }
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request)
            throws MediaDrmCallbackException {
        String url = request.getDefaultUrl() + "&signedRequest=" + new String(request.getData(), StandardCharsets.UTF_8);
        return post(url, new byte[0], Collections.emptyMap());
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        boolean renewal = request.getRequestType() == ExoMediaDrm.KeyRequest.REQUEST_TYPE_RENEWAL;
        String url = request.getLicenseServerUrl();
        if (forceDefaultLicenseUrl || TextUtils.isEmpty(url)) {
            url = defaultLicenseUrl;
        }
        if (renewal && !TextUtils.isEmpty(renewLicenseUrl)) {
            url = renewLicenseUrl;
        }
        if (TextUtils.isEmpty(url)) {
            throw new MediaDrmCallbackException(new DataSpec.Builder().setUri(Uri.EMPTY).build(), Uri.EMPTY,
                    Collections.emptyMap(), 0, new IllegalStateException("No licence URL"));
        }
        Map<String, String> headers = new HashMap<>();
        // ClearKey key requests get application/octet-stream here, unlike ExoPlayer 2.19.1, which
        // sends application/json for the ClearKey UUID and uses octet-stream only for schemes
        // other than PlayReady and ClearKey.
        if (C.PLAYREADY_UUID.equals(uuid)) {
            headers.put("Content-Type", "text/xml");
            headers.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
        } else {
            headers.put("Content-Type", "application/octet-stream");
        }
        if (!TextUtils.isEmpty(merchant) && TextUtils.isEmpty(sessionManagerId)) {
            headers.put("dt-custom-data", customData());
        }
        synchronized (keyRequestProperties) {
            headers.putAll(keyRequestProperties);
        }
        try {
            return post(url, request.getData(), headers);
        } catch (MediaDrmCallbackException e) {
            if (renewal && renewalErrorListener != null) {
                renewalErrorListener.onRenewalError(e);
            }
            throw e;
        }
    }

    /**
     * The fork's session teardown: tells the session manager (its teardown URL, when one is set)
     * that this playback session ends. Failures are ignored; the session expires on its own.
     */
    public void teardown() {
        if (TextUtils.isEmpty(sessionManagerTeardownUrl)) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        try {
            JSONObject json = new JSONObject().put("sessionId", sessionId).put("clmToken", clmToken);
            post(sessionManagerTeardownUrl, json.toString().getBytes(StandardCharsets.UTF_8), headers);
        } catch (JSONException | MediaDrmCallbackException e) {
            // ignored
        }
    }

    /** DRMtoday's custom data: user, session and merchant as Base64 JSON. */
    private String customData() {
        try {
            JSONObject json = new JSONObject()
                    .put("userId", userId)
                    .put("sessionId", sessionId)
                    .put("merchant", merchant);
            return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] post(String url, byte[] body, Map<String, String> headers) throws MediaDrmCallbackException {
        StatsDataSource dataSource = new StatsDataSource(dataSourceFactory.createDataSource());
        DataSpec dataSpec = new DataSpec.Builder()
                .setUri(url)
                .setHttpRequestHeaders(headers)
                .setHttpMethod(DataSpec.HTTP_METHOD_POST)
                .setHttpBody(body)
                .setFlags(DataSpec.FLAG_ALLOW_GZIP)
                .build();
        // This stub makes one request and does not follow a 307 or 308 response, unlike ExoPlayer
        // 2.19.1. There, the POST is retried at the response's Location URL, up to five times,
        // before the error is wrapped.
        try (InputStream in = new DataSourceInputStream(dataSource, dataSpec)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException | RuntimeException e) {
            Uri lastUri = dataSource.getLastOpenedUri();
            throw new MediaDrmCallbackException(dataSpec, lastUri != null ? lastUri : dataSpec.uri,
                    dataSource.getLastResponseHeaders(), dataSource.getBytesRead(), e);
        }
    }
}
