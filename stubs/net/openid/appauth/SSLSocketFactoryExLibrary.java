// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// The fork's TLS 1.2 socket factory.
package net.openid.appauth;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * An SSLSocketFactory that hands out the given factory's sockets with TLS 1.2 enabled (used below
 * API 21, where it is not on by default).
 */
public class SSLSocketFactoryExLibrary extends SSLSocketFactory {

    private final SSLSocketFactory mDelegate;

    public SSLSocketFactoryExLibrary(SSLSocketFactory delegate) {
        mDelegate = delegate;
    }

    private Socket withTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[] {"TLSv1.2"});
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return mDelegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mDelegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return withTls12(mDelegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return withTls12(mDelegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return withTls12(mDelegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return withTls12(mDelegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return withTls12(mDelegate.createSocket(address, port, localAddress, localPort));
    }
}
