package seldatix.gateway;

import android.os.Parcelable;

import seldatix.annotation.NonNull;

/**
 * Listener for parcelable events that keeps the parcelable type.
 *
 * @param <T> type of parcelable
 */
public abstract class ParcelableHandler<T extends Parcelable> implements ParcelableListener<T> {

    @NonNull
    public final Class<T> type;

    /**
     * The class token keeps the parcelable type available at runtime, which erasure of T would
     * lose.
     */
    public ParcelableHandler(@NonNull Class<T> type) {
        this.type = type;
    }

    @NonNull
    public Class<T> getType() {
        return type;
    }
}
