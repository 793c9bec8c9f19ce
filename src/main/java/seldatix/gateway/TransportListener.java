/*
 * Receives transport events: traffic byte counts, parcelable data payloads, failures as
 * VpnTransportException, and completion.
 */
package seldatix.gateway;

import android.os.Parcelable;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.VpnTransportException;

public interface TransportListener {

    void onTrafficUpdate(
          long txBytes,
          long rxBytes
    );

    void onData(
            @NonNull Parcelable data
    );

    void onError(
            @NonNull VpnTransportException exception
    );

    void onComplete();



}
