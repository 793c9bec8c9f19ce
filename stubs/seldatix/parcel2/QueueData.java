// Stand-in for the Cast SDK's MediaQueueData, with the queue id only.
package seldatix.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public class QueueData implements Parcelable {
    public static final Parcelable.Creator<QueueData> CREATOR = new Parcelable.Creator<QueueData>() {
        @Override
        public QueueData createFromParcel(Parcel parcel) {
            return new QueueData(parcel.readString());
        }

        @Override
        public QueueData[] newArray(int size) {
            return new QueueData[size];
        }
    };
    public final String queueId;

    public QueueData(String queueId) {
        this.queueId = queueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a bare string, not the SafeParcel layout of the SDK's MediaQueueData.
        parcel.writeString(queueId);
    }
}
