package com.dorsafen.das.sdk;

import android.media.MediaDrm;
import android.os.Build;

import androidx.annotation.Keep;

import java.util.UUID;

/**
 * Single process-wide entry point. Every call is forwarded to one DasImpl, which is bound to the
 * DRM scheme chosen when the instance was first created.
 */
@Keep
public final class Das implements DasApi {
    private static DasApi instance;

    private DasImpl mDasImpl;

    public static final int LOG_LEVEL_INFO  = 1;
    public static final int LOG_LEVEL_DEBUG = 2;

    /** Uuid for the Connect DRM scheme. */
    public static final UUID CONNECT_UUID = new UUID(-5930083867628189075L, -7670962396607644779L);

    /** Uuid for widevine. */
    public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);

    /** Release resources held by DRM subsystem. */
    private void release()
    {
        DasImpl dasImpl = mDasImpl;
        DasLog.logInfo("DasImpl", "Enter");
        MediaDrm mediaDrm = dasImpl.mediaDrm;
        // MediaDrm.close() exists only from API 28; older platforms free the DRM object with
        // release() instead.
        if (Build.VERSION.SDK_INT >= 28) {
            mediaDrm.close();
        } else {
            mediaDrm.release();
        }
        DasLog.logInfo("DasImpl", "Leave");
    }

    /**
     * Instance of DAS SDK API
     * @return SDK-DAS instance using Widevine.
     */
    public static DasApi instance()
    {
        return instance(WIDEVINE_UUID);
    }

    /**
     * Once an instance exists, drmScheme is ignored and the existing instance keeps its original
     * scheme. Call releaseInstance() first to switch schemes.
     */
    public static DasApi instance(UUID drmScheme) {
        if(instance == null) {
            instance = new Das(drmScheme);
        }
        return instance;
    }

    private Das(UUID drmScheme) {
        mDasImpl = new DasImpl(drmScheme);
    }

    /**
     * Release the DAS resources and set the instance to null
     */
    public static void releaseInstance() {
        // The MediaDrm is freed before the field is cleared, so the next instance(...) call builds
        // a new Das with a fresh MediaDrm. The cast holds because this field is only ever assigned
        // a Das.
        if(instance != null) {
            ((Das)instance).release();
            instance = null;
        }
    }

    /**
     * Decryption method
     * @param clientSession the opaque value identifying client session
     * @param aesKeyID AES key identifier
     * @param initVector Initialization vector
     * @param payload data to be decrypted
     * @return decrypted bytes
     */
    @Override
    public byte[] decrypt(ClientSession clientSession, UUID aesKeyID, byte[] initVector, byte[] payload)
    {
        return mDasImpl.decrypt(clientSession, aesKeyID, initVector, payload);
    }

    /**
     * Encryption method
     * @param clientSession the opaque value identifying client session
     * @param aesKeyID AES key identifier
     * @param initVector Initialization vector
     * @param payload data to be encrypted
     * @return encrypted bytes
     */
    @Override
    public byte[] encrypt(ClientSession clientSession, UUID aesKeyID, byte[] initVector, byte[] payload) {
        return mDasImpl.encrypt(clientSession, aesKeyID, initVector, payload);
    }

    /**
     * Method to get the authentication data
     * @return AuthenticationData instance
     */
    @Override
    public AuthenticationData getAuthenticationData() throws InterruptedException {
        return mDasImpl.getAuthenticationData();
    }

    /**
     * Method to import authentication response to DRM DB
     * @param clientSession the opaque value identifying client session
     * @param response Authentication response
     */
    @Override
    public void importKeys(ClientSession clientSession, String response) {
        mDasImpl.importKeys(clientSession, response);
    }

    /**
     * Method to set bytearray property to DRM
     * @param name The property key
     * @param value The property value
     */
    @Override
    public void setPropertyByteArray(String name, byte[] value) {
        mDasImpl.setPropertyByteArray(name, value);
    }

    /**
     * Signing method
     * @param clientSession the opaque value identifying client session
     * @param aesKeyID AES Key identifier
     * @param data data to be signed
     * @return byte[] signature
     */
    @Override
    public byte[] sign(ClientSession clientSession, UUID aesKeyID, byte[] data) {
        return mDasImpl.sign(clientSession, aesKeyID, data);
    }

    /**
     * Verifying method
     * @param clientSession the opaque value identifying client session
     * @param aesKeyID AES Key identifier
     * @param data data to be verified
     * @param signature signature (32 bytes for Widevine, 16 bytes otherwise)
     */
    @Override
    public boolean verify(ClientSession clientSession, UUID aesKeyID, byte[] data, byte[] signature) {
        return mDasImpl.verify(clientSession, aesKeyID, data, signature);
    }
}
