/*
 * A callback that receives one event; T limits events to Parcelable types.
 */
package seldatix.gateway;

import android.os.Parcelable;

import seldatix.annotation.NonNull;

public interface ParcelableListener<T extends Parcelable> {
    void onParcelable(@NonNull T event);
}
