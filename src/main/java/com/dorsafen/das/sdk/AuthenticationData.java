package com.dorsafen.das.sdk;

/**
 * What getAuthenticationData() hands back: the session the device-authentication calls must present, the DRM scheme
 * name ("widevine" or "connect") and the message (key request) the backend signs the device in with.
 */
public final class AuthenticationData {
    private final ClientSession authSession;
    private final String dasScheme;
    private final String dasMessage;

    public AuthenticationData(ClientSession authSession, String dasScheme, String dasMessage) {
        this.authSession = authSession;
        this.dasScheme = dasScheme;
        this.dasMessage = dasMessage;
    }

    public ClientSession getAuthSession() {
        return authSession;
    }

    public String getDasScheme() {
        return dasScheme;
    }

    public String getDasMessage() {
        return dasMessage;
    }
}
