/*
 * Wraps one android MediaDrm for a single scheme UUID and runs session-bound AES encryption,
 * decryption, signing and verification through it. getAuthenticationData opens a fresh DRM
 * session, keeps its id in sessionId and a matching DasClientSession in authSession, and returns
 * the scheme's key request, provisioning the device first on a ProvisionThread when needed.
 * importKeys then loads the server's base64 response into that session, and the crypto calls after
 * it run on that session. Each session-bound call first checks the caller's ClientSession against
 * authSession, and failures surface as DasClientException with a numeric code.
 */
package com.dorsafen.das.sdk;

import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;
import android.util.Base64;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import provision.ProvisionThread;

import app.drm2.DasClientSession;
import app.drm2.DrmEventListener;

public final class DasImpl implements DasApi {

    public final MediaDrm mediaDrm;
    public final UUID schemeUuid;
    /**
     * Set only by fetchAuthenticationData; it is null until the first successful call, so
     * checkAuthSession rejects every caller before then.
     */
    public DasClientSession authSession;
    /**
     * Id of the one open DRM session, replaced on each fetchAuthenticationData after the old one
     * is closed; importKeys and getCryptoSession both use it.
     */
    public byte[] sessionId;
    /**
     * Sent in AuthenticationData; it changes to "connect" only for CONNECT_UUID, so every other
     * scheme keeps this default.
     */
    public String schemeName = "widevine";

    public DasImpl(UUID schemeUuid){
        DasLog.logInfo("DAS java SDK", "SDK version is 5.0.0.1637255299");

        DasLog.logDebug("Drm scheme: " + schemeUuid.toString());
        DasLog.logDebug("Obtaining reference to DRM subsystem...");

        try
        {
            this.schemeUuid = schemeUuid;
            // Throws UnsupportedSchemeException when the device has no plugin for this UUID, which
            // the catch below turns into code 100.
            mediaDrm = new MediaDrm(schemeUuid);
            // Only the CONNECT_UUID plugin gets this extra setup: its version is logged and two
            // string properties are set before any session is opened.
            if(schemeUuid.equals(Das.CONNECT_UUID)) {
                schemeName = "connect";

                String version = mediaDrm.getPropertyString("version");
                DasLog.logInfo("DasImpl", "Connect Plugin Version: " + version);

                // The log levels go to the plugin as one JSON string holding ccl 0 and plugin 8;
                // if a put fails it is only logged, and the property is still set.
                JSONObject logLevel = new JSONObject();
                try {
                    logLevel.put("ccl", 0);
                    logLevel.put("plugin", 8);
                } catch (JSONException e) {
                    DasLog.logWarn("DasImpl", e.getMessage());
                }

                mediaDrm.setPropertyString("dorsafenLogLevel", logLevel.toString());
                mediaDrm.setPropertyString("dorsafenDasStorageName", "DAS");
            }
            mediaDrm.setOnEventListener(new DrmEventListener());
            DasLog.logDebug("Obtaining reference to DRM subsystem - OK");
        }
        catch (UnsupportedSchemeException e)
        {
            DasLog.logError("DasImpl","Obtaining reference to DRM subsystem " + schemeName + " FAILED");
            throw new DasClientException(100, "Obtaining reference to DRM subsystem - FAILED" + e.getMessage());
        }
    }

    /**
     * Needs a 16-byte IV and a payload whose length divides by 16: 48 bytes passes, while 50 fails
     * with 506 because 50 % 16 = 2. An empty payload passes, and a null array throws
     * NullPointerException, which encrypt and decrypt wrap in their own failure code.
     */
    public static void checkIvAndPayload(byte[] initVector, byte[] payload){
        if(initVector.length != 16){
            DasLog.logError("DasImpl", "Init vector must be 16 bytes, got " + initVector.length);
            throw new DasClientException(505, "Init vector must be 16 bytes, got " + initVector.length);

        }
        if(payload.length % 16 != 0){
            DasLog.logError("DasImpl", "Payload must be multiple of 16 bytes for AES/CBC/NoPadding, got " + payload.length);
            throw new DasClientException(506,"Payload must be multiple of 16 bytes for AES/CBC/NoPadding, got " + payload.length);
        }
    }

    public static void checkPayloadSize(byte[] payload){
        // Lengths of 1048064 or more fail with 506. Because encrypt and decrypt also need a
        // multiple of 16, the largest payload they accept is 1048048 bytes.
        if(payload.length >= 1048064){
            DasLog.logError("DasImpl","Payload size must be less than 1 MBytes, got "+payload.length);
            throw new DasClientException(506,"Payload size must be less than 1 MBytes, got "+payload.length);
        }
    }

    /**
     * A ClientSession from an earlier getAuthenticationData stops matching once a newer one
     * replaces authSession; that case and a still-null authSession both give code 500.
     */
    public void checkAuthSession(ClientSession clientSession) {
        DasLog.logDebug("checking authSession...");

        if(authSession == null || !authSession.equals(clientSession))
        {
            DasLog.logError("DasImpl","verify, authSession doesn't match: got "+clientSession+" , have "+authSession);
            throw new DasClientException(500, "AuthSession doesn't match");
        }

        DasLog.logDebug("checking authSession OK, authSession="+clientSession);
    }

    /**
     * Only the WIDEVINE_UUID scheme gets fixed init data for getKeyRequest; every other scheme
     * passes null.
     */
    public byte[] getInitData() {
        if(schemeUuid.equals(Das.WIDEVINE_UUID)) {
            return Base64.decode("CAESEKqqqqqqqqqqqqqqqqqqqqo=", 0);
        }
        return null;
    }

    @Override
    public byte[] decrypt(ClientSession clientSession, UUID aesKeyID, byte[] initVector, byte[] payload) {

        // The checks run in the order session, IV and alignment, then size, so a wrong session
        // reports 500 even when the buffers are also invalid.
        try {
            checkAuthSession(clientSession);
            checkIvAndPayload(initVector, payload);
            checkPayloadSize(payload);

            DasLog.logDebug("Getting cryptosession...");
            MediaDrm.CryptoSession cryptoSession = getCryptoSession();
            if (cryptoSession == null) {
                throw new DasClientException(501, "Unknown DRM scheme");
            }
            DasLog.logDebug("Getting cryptosession OK");

            DasLog.logVerbose(String.format("decrypt, decrypting aes_key_id=%s iv=%s payload=%s", aesKeyID, Util.ba2hex(initVector), Util.ba2hex(payload)));
            // CryptoSession.decrypt takes key id, input and then IV, so the payload goes before
            // initVector; Util.uuid2ba turns the key UUID into its byte form.
            byte[] decrypt = cryptoSession.decrypt(Util.uuid2ba(aesKeyID), payload, initVector);
            DasLog.logVerbose("decrypt, decrypting OK, dec_payload=" + Util.ba2hex(decrypt));
            return decrypt;
        } catch (DasClientException e){
            throw e;
        } catch (Exception e) {
            DasLog.logException("decrypt failed", e);
            throw new DasClientException(502, "decrypt failed", e);
        }
    }

    /**
     * Closing the earlier session first means only the newest ClientSession stays valid.
     * NotProvisionedException is rethrown untouched so getAuthenticationData can provision and
     * retry; any other failure becomes code 101.
     */
    public AuthenticationData fetchAuthenticationData() throws NotProvisionedException {
        byte[] request = null;
        try {
            if (sessionId != null) {
                mediaDrm.closeSession(sessionId);
                sessionId = null;
                authSession = null;
            }
            sessionId = mediaDrm.openSession();
            DasLog.logDebug("getAuthenticationData, openSession OK");
            // The session value handed to callers is the raw session id decoded as a String in the
            // platform default charset.
            authSession = new DasClientSession(new String(sessionId));
            DasLog.logDebug("getAuthenticationData, sessionIdExternal="+authSession);
            DasLog.logDebug("getAuthenticationData, getKeyRequest...");

            MediaDrm.KeyRequest keyRequest = mediaDrm.getKeyRequest(sessionId, getInitData(), "video/avc", MediaDrm.KEY_TYPE_STREAMING, null);
            request = keyRequest.getData();
            DasLog.logDebug("getAuthenticationData, getKeyRequest OK");

            // The request text depends on the scheme: CONNECT_UUID sends the raw request bytes as
            // a string, WIDEVINE_UUID wraps them base64-encoded in a JSON object under
            // "challenge", and any other scheme sends an empty string.
            if(schemeUuid.equals(Das.CONNECT_UUID)) {
                request = new String(request).getBytes();
            }
            else if(schemeUuid.equals(Das.WIDEVINE_UUID)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("challenge", Util.ba2b64(keyRequest.getData()));
                request = jsonObject.toString().getBytes();
                DasLog.logDebug("using JSON is "+ new String(request));
            }
            else {
                // it should not go here
                DasLog.logWarn("DasImpl", "it should not happen: scheme id: "+schemeUuid.toString());
                request = "".getBytes();
            }

            return new AuthenticationData(authSession, schemeName, new String(request));
        }
        catch (NotProvisionedException e){
            throw e;
        }
        catch (JSONException e){
            DasLog.logDebug("Exception while doing JSON conversion");
            throw new DasClientException(101, "Obtaining reference to DRM subsystem - FAILED", e);
        }
        catch (Exception e){
            throw new DasClientException(101, "Obtaining reference to DRM subsystem - FAILED", e);
        }
    }

    @Override
    public AuthenticationData getAuthenticationData() throws InterruptedException {
        // Stays null, and is returned as null, if provisioning does not report success or if the
        // single retry still throws NotProvisionedException.
        AuthenticationData authData = null;
        try {
            authData = fetchAuthenticationData();
        } catch (NotProvisionedException e) {
            MediaDrm.ProvisionRequest provisionRequest = mediaDrm.getProvisionRequest();
            String url = provisionRequest.getDefaultUrl();
            byte[] data = provisionRequest.getData();

            // For WIDEVINE_UUID the request data is added to the default URL as a signedRequest
            // parameter and the data is left empty; other schemes hand the data to ProvisionThread
            // unchanged.
            if(schemeUuid.equals(Das.WIDEVINE_UUID)) {
                url += "&signedRequest=" + new String(provisionRequest.getData());
                data = new byte[0];
            }

            ProvisionThread provisionThread = new ProvisionThread(this, url, data);
            provisionThread.start();
            // Waits at most 5000 ms; succeeded is read whether the thread finished or the wait ran
            // out.
            provisionThread.join(5000);
            if (provisionThread.succeeded) {
                DasLog.logInfo("DasImpl", "Provision successful");
                try {
                    authData = fetchAuthenticationData();
                } catch (DasClientException e1) {
                    DasLog.logError("DasImpl", "Unable to resolve DRM errors");
                    throw e1;
                } catch (NotProvisionedException e1) {
                    // it should not go here
                    DasLog.logWarn("DasImpl", "It should not happen.");
                }
            }
        }
        return authData;
    }

    /**
     * Picks the cipher and MAC by scheme: AES/CBC/NoPadding with HmacSHA256 for WIDEVINE_UUID,
     * AES/CBC/PKCS7 with CmacAES128 for CONNECT_UUID, and null otherwise. It uses sessionId as it
     * stands, so it has to come after fetchAuthenticationData.
     */
    public MediaDrm.CryptoSession getCryptoSession() {
        MediaDrm.CryptoSession cryptoSession = null;
        if (schemeUuid.equals(Das.WIDEVINE_UUID)) {
            cryptoSession = mediaDrm.getCryptoSession(sessionId, "AES/CBC/NoPadding", "HmacSHA256");
        } else if (schemeUuid.equals(Das.CONNECT_UUID)) {
            cryptoSession = mediaDrm.getCryptoSession(sessionId, "AES/CBC/PKCS7", "CmacAES128");
        }
        return cryptoSession;
    }

    @Override
    public void importKeys(ClientSession clientSession, String response) {
        try {
            checkAuthSession(clientSession);

            DasLog.logDebug("importKeys, provide response...");
            // The response is base64 text decoded by Util.b642ba and loaded into the current
            // session; a failure here becomes code 101.
            mediaDrm.provideKeyResponse(sessionId, Util.b642ba(response));
            DasLog.logDebug("importKeys, provide response OK");

            // For WIDEVINE_UUID the key status map is read only so it can be logged; nothing in it
            // is checked.
            if(schemeUuid.equals(Das.WIDEVINE_UUID)) {
                DasLog.logDebug("importKeys, query key status...");
                Map<String, String> status = mediaDrm.queryKeyStatus(sessionId);
                DasLog.logDebug("importKeys, query key status OK, status="+status.toString());
            }
        }
        catch (DasClientException e) {
            throw e;
        }
        catch (Exception e) {
            DasLog.logException("importKeys failed", e);
            throw new DasClientException(101, "importKeys failed", e);
        }
    }

    @Override
    public void setPropertyByteArray(String name, byte[] value) {
        // Goes straight to MediaDrm with no session check, so platform exceptions reach the caller
        // unwrapped.
        mediaDrm.setPropertyByteArray(name, value);
    }

    @Override
    public byte[] encrypt(ClientSession clientSession, UUID aesKeyID, byte[] initVector, byte[] payload) {
        // Uses the same checks and session as decrypt, but an unexpected failure here gives 501,
        // the same code as an unknown scheme.
        try {
            checkAuthSession(clientSession);
            checkIvAndPayload(initVector, payload);
            checkPayloadSize(payload);

            DasLog.logDebug("Getting cryptosession...");
            MediaDrm.CryptoSession cryptoSession = getCryptoSession();
            if (cryptoSession == null) {
                throw new DasClientException(501, "Unknown DRM scheme");
            }
            DasLog.logDebug("Getting cryptosession OK");

            DasLog.logVerbose(String.format("encrypt, encrypting aes_key_id=%s iv=%s  payload=%s",
                    aesKeyID, Util.ba2hex(initVector), Util.ba2hex(payload)));

            byte[] encrypted = cryptoSession.encrypt(Util.uuid2ba(aesKeyID), payload, initVector);

            DasLog.logVerbose("encrypt, encrypting OK, enc_payload="+Util.ba2hex(encrypted));

            return encrypted;
        } catch (DasClientException e){
            throw e;
        } catch (Exception e) {
            DasLog.logException("encrypt failed", e);
            throw new DasClientException(501, "encrypt failed", e);
        }
    }

    @Override
    public byte[] sign(ClientSession clientSession, UUID aesKeyID, byte[] data) {
        // Only the session and the size limit are checked; data needs no 16-byte alignment because
        // it is MACed, not ciphered.
        try {
            checkAuthSession(clientSession);
            checkPayloadSize(data);

            DasLog.logDebug("Getting cryptosession...");
            MediaDrm.CryptoSession cryptoSession = getCryptoSession();
            if (cryptoSession == null) {
                throw new DasClientException(501, "Unknown DRM scheme");
            }
            DasLog.logDebug("Getting cryptosession OK");

            DasLog.logVerbose("sign, signing aes_key_id="+aesKeyID+" payload="+Util.ba2hex(data));

            byte[] signature = cryptoSession.sign(Util.uuid2ba(aesKeyID), data);

            DasLog.logVerbose("sign, signing OK, signature="+Util.ba2hex(signature));

            return signature;
        } catch (DasClientException e){
            throw e;
        } catch (Exception e) {
            DasLog.logError("DasImpl", "sign failed: " + e.getMessage());
            throw new DasClientException(503, "create signature failed", e);
        }
    }

    @Override
    public boolean verify(ClientSession clientSession, UUID aesKeyID, byte[] data, byte[] signature) {
        try {
            checkAuthSession(clientSession);
            checkPayloadSize(data);

            // The tag length follows getCryptoSession's MAC, 32 bytes for HmacSHA256 and 16 for
            // CmacAES128; for example, a 16-byte signature under WIDEVINE_UUID fails with 507
            // before any DRM call.
            int expectedSigSize = schemeUuid.equals(Das.WIDEVINE_UUID) ? 32 : 16;
            if(signature.length != expectedSigSize){
                DasLog.logError("DasImpl", "Signature to validate must be "+expectedSigSize+" bytes, got "+ signature.length);
                throw new DasClientException(507,"Signature to validate must be "+expectedSigSize+" bytes, got "+ signature.length);
            }

            DasLog.logDebug("verify, Getting cryptosession...");
            MediaDrm.CryptoSession cryptoSession = getCryptoSession();
            if (cryptoSession == null) {
                throw new DasClientException(501, "Unknown DRM scheme");
            }
            DasLog.logDebug("verify, Getting cryptosession OK");

            DasLog.logVerbose("verify, verifying aes_key_id="+aesKeyID+" payload="+Util.ba2hex(data)+" signature="+Util.ba2hex(signature));

            // A mismatched signature comes back as false rather than an exception; only platform
            // errors become 504.
            boolean verify = cryptoSession.verify(Util.uuid2ba(aesKeyID), data, signature);

            DasLog.logVerbose("verify, verifying OK, verified="+verify);

            return verify;
        }
        catch (DasClientException e){
            throw e;
        } catch (Exception e) {
            DasLog.logException("verify signature failed", e);
            throw new DasClientException(504, "verify signature failed", e);
        }
    }

}
