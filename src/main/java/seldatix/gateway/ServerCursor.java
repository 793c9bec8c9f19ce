/*
 * Immutable position in a list of ProtocolRequest items that can travel through a Parcel.
 * findAvailable looks ahead from the position, and next yields a cursor one step further.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

public class ServerCursor implements Parcelable {

    public static final Creator<ServerCursor> CREATOR = new Creator<ServerCursor>() {
        @Override
        public ServerCursor createFromParcel(@NonNull Parcel in) {
            return new ServerCursor(in);
        }

        @Override
        public ServerCursor[] newArray(int size) {
            return new ServerCursor[size];
        }
    };

    @NonNull
    public final List<ProtocolRequest> items;

    @NonNull
    public final int index;

    public ServerCursor(@NonNull Parcel in) {
        items = in.createTypedArrayList(ProtocolRequest.CREATOR);
        index = in.readInt();
    }

    public ServerCursor(@NonNull List<ProtocolRequest> items, int index) {
        this.items = items;
        this.index = index;
    }

    @Nullable
    public ProtocolRequest findAvailable() {
        ProtocolRequest item;
        // Scans from index to the end and returns the first item whose isAvailable is true,
        // without moving the cursor. Returns null when none is found or index is past the end.
        for (int i = index; i < items.size(); i++) {
            item = items.get(i);
            if (item.isAvailable()) {
                return item;
            }
        }
        return null;
    }

    @Nullable
    public ServerCursor next() {
        // Returns a new cursor sharing the same list, or null at the last item: with three items,
        // index 1 gives index 2, and index 2 gives null.
        int nextIndex = index + 1;
        if (nextIndex < items.size()) {
            return new ServerCursor(items, nextIndex);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeInt(index);
    }
}
