/*
 * Socket factory that hands each new socket's file descriptor to a SocketProtector2 before binding
 * or connecting, and keeps those descriptors until releaseDescriptors closes them. Every
 * createSocket variant opens the socket through a SocketChannel, calls trackSocket, and then binds
 * or connects as asked.
 */
package seldatix.gateway;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SocketChannel;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.SocketFactory;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

public class ProtectedSocketFactory extends SocketFactory {

    public static final @NonNull Logger LOG = Logger.forTag("ProtectedSocketFactory");

    /**
     * A copy-on-write list lets releaseDescriptors iterate while other threads add descriptors
     * from createSocket, without a ConcurrentModificationException.
     */
    public final @NonNull List<ParcelFileDescriptor> descriptors = new CopyOnWriteArrayList<>();
    public final @NonNull SocketProtector2 protector;

    public ProtectedSocketFactory(final @NonNull SocketProtector2 protector) {
        this.protector = protector;
    }

    /**
     * Closes every tracked descriptor, logging any IOException and moving on to the next, then
     * empties the list.
     */
    public void releaseDescriptors() {
        LOG.debug("Clearing allocated file descriptors");
        for (ParcelFileDescriptor descriptor : descriptors) {
            try {
                descriptor.close();
            } catch (IOException e) {
                LOG.errorFrom(e);
            }
        }
        descriptors.clear();
    }

    public final void trackSocket(@NonNull Socket socket) {
        // fromSocket works on a duplicate of the socket's descriptor, so closing it later in
        // releaseDescriptors does not close the Socket itself.
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromSocket(socket);
        protector.protectFd(descriptor);
        descriptors.add(descriptor);
    }

    @Override
    public @Nullable Socket createSocket() {
        // Any failure while opening or tracking is swallowed and null is returned, so callers of
        // this no-argument form must handle a null socket.
        Socket result = null;
        try {
            result = SocketChannel.open().socket();
            trackSocket(result);
        } catch (Throwable ignored) {
        }
        return result;
    }

    @Override
    public @NonNull Socket createSocket(String host, int port) throws IOException {
        Socket result = SocketChannel.open().socket();
        trackSocket(result);
        result.connect(new InetSocketAddress(InetAddress.getByName(host), port));
        return result;
    }

    @Override
    public @NonNull Socket createSocket(String host, int port, @NonNull InetAddress localHost, int localPort) throws IOException {
        // Tracking comes before bind and connect, so the local port and the outgoing connection
        // are set up on a socket already passed to the protector.
        Socket result = SocketChannel.open().socket();
        trackSocket(result);
        result.bind(new InetSocketAddress(localHost, localPort));
        result.connect(new InetSocketAddress(InetAddress.getByName(host), port));
        return result;
    }

    @Override
    public @NonNull Socket createSocket(@NonNull InetAddress host, int port) throws IOException {
        Socket result = SocketChannel.open().socket();
        trackSocket(result);
        result.connect(new InetSocketAddress(host, port));
        return result;
    }

    @Override
    public @NonNull Socket createSocket(@NonNull InetAddress address, int port, @NonNull InetAddress localAddress, int localPort) throws IOException {
        Socket result = SocketChannel.open().socket();
        trackSocket(result);
        result.bind(new InetSocketAddress(localAddress, localPort));
        result.connect(new InetSocketAddress(address, port));
        return result;
    }
}
