/*
 * Handles MediaDrm's native methods under Robolectric with an in-memory model. Sessions are named
 * "session-N" from a static counter, and the key response given for a session is kept as that
 * session's key. Encrypt, decrypt, sign and verify compute AES-CBC and HMAC-SHA256 with that key.
 * Keys and properties live in per-instance maps, and the static crypto entry points reach the
 * instance through Shadow.extract. A session must get a key response of at least 16 bytes before
 * any crypto call; otherwise the call throws IllegalStateException.
 */
package drm;

import android.media.MediaDrm;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the device's DRM (MediaDrm, the Widevine plug-in) on the JVM, where Robolectric has no shadow for it:
 * sessions, a licence request built from the session and the init data, the key response kept as the session's key,
 * and the crypto session's AES-CBC and HMAC-SHA256 with that key (none imported: the operation fails, as on a device).
 * Used by tests through {@code @Config(shadows = MediaDrmStandIn.class)}.
 */
@Implements(MediaDrm.class)
public class MediaDrmStandIn {
    /**
     * Static, so session ids keep rising across every MediaDrm instance in the JVM run: the first
     * session is "session-1", the next "session-2", and so on.
     */
    private static int sessions;
    /**
     * Keyed by the session id read as ASCII. The values are clones of the key responses.
     */
    private final Map<String, byte[]> keys = new HashMap<>();
    private final Map<String, String> properties = new HashMap<>();

    @Implementation
    protected void native_setup(Object mediaDrmThis, byte[] uuid, String appPackageName) {
        properties.put("vendor", "stand-in");
        properties.put("version", "1.0");
    }

    @Implementation
    protected byte[] openSessionNative(int level) {
        return ("session-" + (++sessions)).getBytes(StandardCharsets.US_ASCII);
    }

    @Implementation
    protected void closeSessionNative(byte[] sessionId) {
        // Closing drops the session's key, so later crypto on that id fails as if no key were
        // loaded.
        keys.remove(new String(sessionId, StandardCharsets.US_ASCII));
    }

    @Implementation
    protected MediaDrm.KeyRequest getKeyRequestNative(byte[] scope, byte[] init, String mimeType, int keyType,
                                                      HashMap<String, String> optionalParameters) {
        MediaDrm.KeyRequest request = ReflectionHelpers.callConstructor(MediaDrm.KeyRequest.class);
        byte[] head = ("stand-in-licence-request:" + new String(scope, StandardCharsets.US_ASCII) + ":").getBytes(StandardCharsets.US_ASCII);
        // copyOf sizes the array for header plus init and fills in the header. The init bytes are
        // then copied after it, and a null init yields only the header.
        byte[] data = Arrays.copyOf(head, head.length + (init == null ? 0 : init.length));
        if (init != null) System.arraycopy(init, 0, data, head.length, init.length);
        // KeyRequest has no public setters, so mData, mDefaultUrl and mRequestType are set by
        // reflection, with an empty URL and the initial request type.
        ReflectionHelpers.setField(request, "mData", data);
        ReflectionHelpers.setField(request, "mDefaultUrl", "");
        ReflectionHelpers.setField(request, "mRequestType", MediaDrm.KeyRequest.REQUEST_TYPE_INITIAL);
        return request;
    }

    @Implementation
    protected byte[] provideKeyResponse(byte[] scope, byte[] response) {
        // The whole response becomes the session key. It is cloned so later writes to the caller's
        // array do not change it, and an empty array is returned.
        keys.put(new String(scope, StandardCharsets.US_ASCII), response.clone());
        return new byte[0];
    }

    @Implementation
    protected HashMap<String, String> queryKeyStatus(byte[] sessionId) {
        HashMap<String, String> status = new HashMap<>();
        status.put("LicenseType", "Streaming");
        // KeyLoaded is "true" only between provideKeyResponse for this session and its close.
        status.put("KeyLoaded", String.valueOf(keys.containsKey(new String(sessionId, StandardCharsets.US_ASCII))));
        return status;
    }

    @Implementation
    protected String getPropertyString(String name) {
        return properties.getOrDefault(name, "");
    }

    @Implementation
    protected void setPropertyString(String name, String value) {
        properties.put(name, value);
    }

    @Implementation
    protected void setPropertyByteArray(String name, byte[] value) {
        // Byte arrays are stored as ISO-8859-1 strings, one char per byte, so getPropertyString on
        // the same name returns them.
        properties.put(name, new String(value, StandardCharsets.ISO_8859_1));
    }

    /**
     * The crypto entry points are static, so this finds the calling MediaDrm's own instance
     * through Shadow.extract. Missing keys and keys shorter than 16 bytes are both refused.
     */
    private static byte[] key(MediaDrm drm, byte[] sessionId) {
        MediaDrmStandIn self = Shadow.extract(drm);
        byte[] key = self.keys.get(new String(sessionId, StandardCharsets.US_ASCII));
        if (key == null || key.length < 16) throw new IllegalStateException("no key loaded in the session");
        return key;
    }

    private static byte[] aes(int mode, MediaDrm drm, byte[] sessionId, byte[] input, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // Only the first 16 bytes of the key are used, so a 32-byte key gives AES-128. With
            // NoPadding, input whose length is not a multiple of 16 makes doFinal throw, and that
            // is rethrown as IllegalStateException.
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key(drm, sessionId), 16), "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(input);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static byte[] encryptNative(MediaDrm drm, byte[] sessionId, byte[] keyId, byte[] input, byte[] iv) {
        return aes(Cipher.ENCRYPT_MODE, drm, sessionId, input, iv);
    }

    @Implementation
    protected static byte[] decryptNative(MediaDrm drm, byte[] sessionId, byte[] keyId, byte[] input, byte[] iv) {
        return aes(Cipher.DECRYPT_MODE, drm, sessionId, input, iv);
    }

    @Implementation
    protected static byte[] signNative(MediaDrm drm, byte[] sessionId, byte[] keyId, byte[] message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // Unlike AES, the HMAC uses the whole key, whatever its length of 16 or more bytes.
            mac.init(new SecretKeySpec(key(drm, sessionId), "HmacSHA256"));
            return mac.doFinal(message);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static boolean verifyNative(MediaDrm drm, byte[] sessionId, byte[] keyId, byte[] message, byte[] signature) {
        // Recomputes the HMAC and compares it in constant time. A session with no key throws
        // rather than returning false.
        return MessageDigest.isEqual(signNative(drm, sessionId, keyId, message), signature);
    }
}
