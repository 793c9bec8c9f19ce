/*
 * Keeps selected sockets out of the tunnel by one of two routes, chosen by a path id. Path id 0
 * goes through VpnSocketProtector.protectRawFd. Ids 1 and 2 bind the socket to the Network that
 * NetworkSource supplies at call time. Any other id, or a missing network, reports failure.
 * protectAll runs protect over an array and marks each failure in place.
 */
package seldatix.gateway;

import android.net.Network;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Class responsible for protecting socket
 * by exiting from the tunnel
 */
public class SocketProtector {

    /**
     * Written into protectAll's array in place of a descriptor that could not be protected.
     */
    public static final int PROTECT_FAILED = -1;
    public static final int PROTECT_DEFAULT = 0;
    public static final int PROTECT_MODE_FIRST = 1;
    public static final int PROTECT_MODE_SECOND = 2;
    public static final int PROTECT_MODE_THIRD = 3;

    @NonNull
    public final Logger log = Logger.forTag("SocketProtector");
    @NonNull
    public final VpnSocketProtector settings;
    @NonNull
    public final NetworkSource networkSource;

    public SocketProtector(@NonNull VpnSocketProtector settings, @NonNull NetworkSource networkSource) {
        this.settings = settings;
        this.networkSource = networkSource;
    }

    public final boolean bindToNetwork(@NonNull Network network, int rawFd) {
        ParcelFileDescriptor pfd = null;
        try {
            // fromFd duplicates the descriptor, so closing pfd in finally releases only the
            // duplicate; the caller's socket stays open and still carries the binding.
            pfd = ParcelFileDescriptor.fromFd(rawFd);
            // Network.bindSocket(FileDescriptor) exists only from API 23, so older versions must
            // pass a Socket object that wraps the descriptor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                network.bindSocket(pfd.getFileDescriptor());
            } else {
                network.bindSocket(new FileDescriptorSockets.FdSocket(pfd.getFileDescriptor()));
            }
            return true;
        } catch (Exception e) {
            log.errorFrom(e);
            return false;
        } finally {
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void protectAll(int pathId, @Nullable int[] dropIds) {
        if (dropIds != null) {
            for (int i = 0; i < dropIds.length; i++) {
                if (!protect(pathId, dropIds[i])) {
                    // Example: with path 1 and no network, dropIds {7, 9} become {-1, -1}; entries
                    // that succeed keep their descriptor.
                    dropIds[i] = PROTECT_FAILED;
                }
            }
        }
    }

    /**
     * Protects socket.
     *
     * @param socketFd socket file id
     * @return true if success
     */
    public boolean protectWithDefault(int socketFd) {
        return protect(PROTECT_DEFAULT, socketFd);
    }

    /**
     * Protects socket.
     *
     * @param pathId   id of the path.
     * @param socketFd socket file id
     * @return true if success
     */
    public boolean protect(int pathId, int socketFd) {
        boolean result = false;
        Network network = networkSource.getNetwork();
        // Path 0 ignores the network, so it still works when NetworkSource has none.
        if (pathId == PROTECT_DEFAULT) {
            result = settings.protectRawFd(socketFd);
            log.debug("Protected with default way %b", result);
        } else if (network != null) {
            result = protectWithNetwork(socketFd, pathId, network);
        }
        log.debug("Protected with network %b", result);
        return result;
    }

    public final boolean protectWithNetwork(int socketFd, int pathId, @NonNull Network network) {
        boolean result = false;
        // Mode 3 and any other non-zero id fall through and return false.
        if (pathId == PROTECT_MODE_FIRST || pathId == PROTECT_MODE_SECOND) {
            result = bindToNetwork(network, socketFd);
        }
        return result;
    }
}
