/*
 * Identifies one connection attempt by a random id plus its creation time in milliseconds, and
 * carries that pair across Android Parcel boundaries. generate() builds a fresh value. EMPTY is a
 * shared sentinel with an empty id and zero time, and isEmpty() checks against it by value.
 * Writing and reading a Parcel use the same field order, and unparcelling turns any value equal to
 * EMPTY back into the shared instance.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.UUID;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;

public class ConnectionAttemptId implements Parcelable {

    @NonNull
    public static final ConnectionAttemptId EMPTY = new ConnectionAttemptId("", 0);

    @NonNull
    public final String id;

    public final long time;

    @NonNull
    public static ConnectionAttemptId generate() {
        // The UUID's hyphens are removed and its letters upper-cased, so a 36-character UUID
        // string becomes a 32-character hex id.
        return new ConnectionAttemptId(
                UUID.randomUUID().toString().replaceAll("-", "").toUpperCase(Locale.ENGLISH),
                System.currentTimeMillis()
        );
    }

    public ConnectionAttemptId(
            @NonNull String id,
            long time
    ) {
        this.id = id;
        this.time = time;
    }

    public ConnectionAttemptId(@NonNull Parcel in) {
        // Must read in the same order that writeToParcel writes: id first, then time.
        this.id = in.readString();
        this.time = in.readLong();
    }

    @NonNull
    public static final Creator<ConnectionAttemptId> CREATOR = new Creator<ConnectionAttemptId>() {
        @NonNull
        @Override
        public ConnectionAttemptId createFromParcel(@NonNull Parcel source) {
            ConnectionAttemptId id = new ConnectionAttemptId(source);
            // Handing back the shared EMPTY means an unparcelled empty id is also the same
            // reference as EMPTY, not only equal to it.
            if (id.equals(EMPTY)) {
                return EMPTY;
            }
            return id;
        }

        @NonNull
        @Override
        public ConnectionAttemptId[] newArray(int size) {
            return new ConnectionAttemptId[size];
        }
    };

    @NonNull
    public String getId() {
        return this.id;
    }

    public long getTime() {
        return this.time;
    }

    @NonNull
    public String getTimeString() {
        // An empty id or a zero time each yields an empty string rather than "0".
        if (!this.isEmpty() && this.time != 0) {
            return Long.toString(this.time);
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isEmpty() {
        return this.equals(EMPTY);
    }

    @Override
    public boolean equals(@Nullable2 Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConnectionAttemptId that = (ConnectionAttemptId) o;

        if (time != that.time) return false;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        // Folds the 64-bit time into an int by XOR of its high and low halves, consistent with
        // equals, which compares id and time.
        result = 31 * result + (int) (time ^ (time >>> 32));
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConnectionAttemptId{" +
                "id='" + id + '\'' +
                ", time=" + time +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeLong(this.time);
    }
}
