package pt.nos.nosauth;

import javax.net.ssl.SSLSocketFactory;

import net.openid.appauth.SSLSocketFactoryExLibrary;

/**
 * An SSLSocketFactory that hands out the given factory's sockets with TLS 1.2 enabled (used below
 * API 21, where it is not on by default); the same as the auth library's own.
 */
public class SSLSocketFactoryEx extends SSLSocketFactoryExLibrary {

    public SSLSocketFactoryEx(SSLSocketFactory delegate) {
        super(delegate);
    }
}
