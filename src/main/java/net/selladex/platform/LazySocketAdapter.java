package net.selladex.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Waits for a socket before choosing a concrete adapter; one delegate then serves every later
 * socket.
 */
public final class LazySocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    public SocketAdapter delegate;

    public LazySocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return this.factory.isSupported(sslSocket);
    }

    @Override
    public boolean isAlwaysSupported() {
        // Always true here, even when the factory would reject every socket.
        return true;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter adapter;
        // The delegate is created once, on the first socket the factory supports.
        synchronized (this) {
            // Once set, the delegate is reused for any socket without asking the factory again.
            if (this.delegate == null && this.factory.isSupported(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            adapter = this.delegate;
        }
        // The delegate is called outside the lock. With no delegate, the result is null.
        return adapter == null ? null : adapter.getSelectedProtocol(sslSocket);
    }

    @Override
    public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocols, "protocols");

        SocketAdapter adapter;
        synchronized (this) {
            if (this.delegate == null && this.factory.isSupported(socket)) {
                this.delegate = this.factory.createAdapter(socket);
            }
            adapter = this.delegate;
        }
        // Sockets seen before any supported one are left unconfigured.
        if (adapter != null) {
            adapter.configureSocket(socket, hostname, protocols);
        }
    }

}
