package com.dorsafen.das.sdk;

import androidx.annotation.Keep;

import java.util.UUID;

/**
 * General API of DAS
 */
@Keep
public interface DasApi {

    /**
     * Method to get the authentication data
     * @return AuthenticationData instance
     */
    AuthenticationData getAuthenticationData() throws InterruptedException;

    /**
     * Method to import authentication response to DRM DB
     * @param clientSession the opaque value identifying client session
     * @param response Authentication response
     */
    void importKeys(ClientSession clientSession, String response);

    /**
     * Decryption method
     * @param clientSession the opaque value identifying client session
     * @param aesKeyID AES key identifier
     * @param initVector Initialization vector
     * @param payload data to be decrypted
     * @return decrypted bytes
     */
    byte[] decrypt(ClientSession clientSession, UUID aesKeyID, byte[] initVector, byte[] payload);

    /**
     * Encryption method
     * @param clientSession the opaque value identifying client session
     * @param aesKeyID AES key identifier
     * @param initVector Initialization vector
     * @param payload data to be encrypted
     * @return encrypted bytes
     */
    byte[] encrypt(ClientSession clientSession, UUID aesKeyID, byte[] initVector, byte[] payload);

    /**
     * Signing method
     * @param clientSession the opaque value identifying client session
     * @param aesKeyID AES Key identifier
     * @param data data to be signed
     * @return byte[] signature
     */
    byte[] sign(ClientSession clientSession, UUID aesKeyID, byte[] data);

    /**
     * Verifying method
     * @param clientSession the opaque value identifying client session
     * @param aesKeyID AES Key identifier
     * @param data data to be verified
     * @param signature signature
     */
    boolean verify(ClientSession clientSession, UUID aesKeyID, byte[] data, byte[] signature);


    /**
     * Method to set bytearray property to DRM
     * @param name The property key
     * @param value The property value
     */
    void setPropertyByteArray(String name, byte[] value);
}
