package pt.nos.iris.online.utils.network;

import javax.net.ssl.SSLSocketFactory;

import net.openid.appauth.SSLSocketFactoryExLibrary;

/** Wraps a socket factory so that each socket it makes has TLS 1.2 enabled (pre-Lollipop devices). */
public class Tls12SocketFactory extends SSLSocketFactoryExLibrary {

    public Tls12SocketFactory(SSLSocketFactory base) {
        super(base);
    }
}
