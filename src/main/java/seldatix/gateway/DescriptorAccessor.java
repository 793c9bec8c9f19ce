package seldatix.gateway;

import java.io.FileDescriptor;
import java.net.SocketException;

import seldatix.annotation.NonNull;

/**
 * {@link FileDescriptorSockets.DescriptorAccessor}'s shared descriptor and
 * {@link FileDescriptorSockets.FdSocket} under the names SocketProtector uses.
 */
final class DescriptorAccessor {

    static final class Holder {
        static final FileDescriptor descriptor = FileDescriptorSockets.DescriptorAccessor.placeholder;
    }

    static final class DescriptorSocket extends FileDescriptorSockets.FdSocket {
        DescriptorSocket(@NonNull FileDescriptor fileDescriptor) throws SocketException {
            super(fileDescriptor);
        }
    }
}
