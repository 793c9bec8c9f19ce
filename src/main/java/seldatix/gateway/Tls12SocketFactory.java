/*
 * Wraps another SSLSocketFactory so that every socket it creates is limited to TLS 1.2. Each
 * createSocket overload lets the delegate build the socket and then passes the result through
 * enableProtocols. Cipher suite queries go straight to the delegate.
 */
package seldatix.gateway;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import seldatix.annotation.NonNull;

public class Tls12SocketFactory extends SSLSocketFactory {

    /**
     * This array is passed to every new socket, so changing its contents changes the protocol set
     * for sockets created afterwards.
     */
    public static final String[] TLS_PROTOCOLS = {"TLSv1.2"} ;

    public final SSLSocketFactory delegate;

    public Tls12SocketFactory(@NonNull SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @NonNull
    public final Socket enableProtocols(@NonNull Socket socket) {
        // Only SSLSocket instances are restricted; any other Socket is returned unchanged.
        // setEnabledProtocols throws IllegalArgumentException when the delegate's sockets do not
        // support TLSv1.2.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }

    @Override
    @NonNull
    public Socket createSocket(@NonNull final String host, final int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    @NonNull
    public Socket createSocket(@NonNull final String host, final int port, @NonNull final InetAddress localHost, final int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    @NonNull
    public Socket createSocket(@NonNull final InetAddress host, final int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    @NonNull
    public Socket createSocket(@NonNull final InetAddress address, final int port, @NonNull final InetAddress localAddress, final int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    @NonNull
    public Socket createSocket(@NonNull final Socket plainSocket, @NonNull final String host, final int port, final boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes plainSocket.
        return enableProtocols(delegate.createSocket(plainSocket, host, port, autoClose));
    }

    @Override
    @NonNull
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @NonNull
    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }
}
