/*
 * Wraps an already open FileDescriptor in a java.net.Socket. FdSocket hands an FdSocketImpl to
 * Socket's protected constructor, and FdSocketImpl stores the descriptor in SocketImpl's fd field.
 * Its connection and stream methods do no work, and getOption reports SO_REUSEADDR as true.
 * DescriptorAccessor writes an int into the private descriptor field of one shared FileDescriptor
 * through reflection.
 */
package seldatix.gateway;

import android.annotation.SuppressLint;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.net.SocketOptions;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.util.AppContextHelper;

public class FileDescriptorSockets {
    public static class FdSocket extends Socket {
        public FdSocket(@NonNull FileDescriptor fileDescriptor) throws SocketException {
            // The SocketImpl carries the given descriptor, so this socket uses it instead of
            // opening a new one.
            super(new FdSocketImpl(fileDescriptor));
        }
    }

    public static class FdSocketImpl extends SocketImpl {
        public FdSocketImpl(@NonNull FileDescriptor fileDescriptor) {
            super();
            // fd is the protected field SocketImpl provides, and setting it ties this
            // implementation to the caller's descriptor.
            this.fd = fileDescriptor;
        }

        @Override
        public void create(boolean b) throws IOException {

        }

        @Override
        public void connect(String host, int port) throws IOException {

        }

        @Override
        public void connect(InetAddress address, int port) throws IOException {

        }

        @Override
        public void connect(SocketAddress address, int timeout) throws IOException {

        }

        @Override
        public void bind(InetAddress address, int port) throws IOException {

        }

        @Override
        public void listen(int i) throws IOException {

        }

        @Override
        public void accept(SocketImpl socketImpl) throws IOException {

        }

        @Nullable
        @Override
        public InputStream getInputStream() throws IOException {
            return null;
        }

        @Nullable
        @Override
        public OutputStream getOutputStream() throws IOException {
            return null;
        }

        @Override
        public int available() throws IOException {
            return 0;
        }

        @Override
        public void close() throws IOException {

        }

        @Override
        public void sendUrgentData(int i) throws IOException {

        }

        @Override
        public Object getOption(int i) throws SocketException {
            // SO_REUSEADDR reads as true; every other option ID returns a new plain Object.
            if (i == SocketOptions.SO_REUSEADDR) {
                return Boolean.TRUE;
            }
            return new Object();
        }

        @Override
        public void setOption(int optID, Object value) throws SocketException {

        }
    }

    @SuppressLint("DiscouragedPrivateApi")
    public static class DescriptorAccessor {
        /**
         * One FileDescriptor shared by all instances, so each construction overwrites the value
         * the previous one wrote.
         */
        public static final FileDescriptor placeholder = new FileDescriptor();
        @Nullable
        public static Field descriptorField;

        static {
            try {
                // Looks up the private int field of FileDescriptor; if the field does not exist,
                // descriptorField stays null.
                descriptorField = FileDescriptor.class.getDeclaredField("descriptor");
                descriptorField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {

            }
        }

        public DescriptorAccessor(int fd) {
            try {
                // Stores the given int into the shared placeholder's descriptor field through the
                // reflected Field.
                AppContextHelper.requireNonNull(descriptorField).set(placeholder, fd);
            } catch (IllegalAccessException ignored) {
            }
        }
    }
}
