/*
 * Defers the choice of a real socket adapter until a socket arrives. The factory decides whether a
 * socket is supported and builds the delegate once. After that, both protocol lookup and TLS setup
 * forward to the delegate.
 */
package net.selladex.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.SocketAdapter;

public final class LazySocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    /**
     * Null until the first supported socket is seen, and read and written only while holding this
     * object's lock.
     */
    public SocketAdapter delegate;

    public LazySocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // Only consults the factory; it never creates the delegate.
        return this.factory.isSupported(sslSocket);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter adapter;
        // The delegate is created once, on the first socket the factory supports.
        synchronized (this) {
            if (this.delegate == null && this.factory.isSupported(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            adapter = this.delegate;
        }
        // Returns null while no supported socket has been seen.
        return adapter == null ? null : adapter.getSelectedProtocol(sslSocket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocols, "protocols");

        SocketAdapter adapter;
        synchronized (this) {
            // Once the delegate exists, later sockets reuse it without the factory checking them
            // again.
            if (this.delegate == null && this.factory.isSupported(socket)) {
                this.delegate = this.factory.createAdapter(socket);
            }
            adapter = this.delegate;
        }
        // With no delegate, the call does nothing and the socket keeps its defaults.
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, hostname, protocols);
        }
    }

    // The interface's Kotlin default bodies, which a Java class does not inherit.
    @Override
    public boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }

    @Override
    public X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }
}
