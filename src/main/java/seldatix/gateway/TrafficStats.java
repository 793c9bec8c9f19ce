/*
 * Immutable pair of received and transmitted byte counts that can be passed between processes as a
 * Parcelable.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TrafficStats implements Parcelable {

    public final long bytesRx;
    public final long bytesTx;

    public long getBytesRx() {
        return bytesRx;
    }

    public long getBytesTx() {
        return bytesTx;
    }

    public TrafficStats(long bytesRx, long bytesTx) {
        this.bytesRx = bytesRx;
        this.bytesTx = bytesTx;
    }

    /**
     * Reads rx, then tx, the same order writeToParcel writes them; changing the order on only one
     * side would swap the two counts.
     */
    public TrafficStats(@NonNull Parcel in) {
        bytesRx = in.readLong();
        bytesTx = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<TrafficStats> CREATOR = new Creator<TrafficStats>() {
        @Override
        public TrafficStats createFromParcel(@NonNull Parcel in) {
            return new TrafficStats(in);
        }

        @Override
        public TrafficStats[] newArray(int size) {
            return new TrafficStats[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(bytesRx);
        dest.writeLong(bytesTx);
    }

    @NonNull
    @Override
    public String toString() {
        return "TrafficStats{" +
                "bytesRx=" + bytesRx +
                ", bytesTx=" + bytesTx +
                '}';
    }
}
