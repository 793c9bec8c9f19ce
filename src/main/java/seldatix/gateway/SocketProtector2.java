/*
 * Declares two ways to protect a socket descriptor: as a ParcelFileDescriptor or as a raw int,
 * each returning a boolean.
 */
package seldatix.gateway;

import android.os.ParcelFileDescriptor;

import seldatix.annotation.NonNull;

public interface SocketProtector2 {

    boolean protectFd(@NonNull ParcelFileDescriptor fd);

    boolean protectRawFd(int fd);
}
