/*
 * Carries the sign-in service's ConnectionResult for an account request across processes.
 * writeToParcel and CREATOR must stay in step: id 1 is an int, id 2 is a ConnectionResult
 * parcelable, and the reader ignores any other id. Nothing is validated, so either field may come
 * back at its default of 0 or null.
 */
package seldatix.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import seldatix.annotation.Nullable2;
import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelReader;
import seldatix.safeparcel.SafeParcelWriter;

/** The sign-in service's answer to a ResolveAccountRequest: version (id 1), result (id 2). */
public final class ResolveAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel parcel) {
            // readHeader consumes the object header and returns where the fields end, and reading
            // stops there.
            int end = SafeParcelReader.readHeader(parcel);
            int version = 0;
            ConnectionResult result = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readFieldHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        // Decoded with ConnectionResult.CREATOR, so the nested object must have
                        // been written by ConnectionResult's own writeToParcel.
                        result = SafeParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipField(parcel, header);
                        break;
                }
            }
            // Comes after the loop because it checks the position the last field left behind.
            SafeParcelReader.finishRead(parcel, end);
            return new ResolveAccountResponse(version, result);
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };

    public final int version;
    @Nullable2
    public final ConnectionResult connectionResult;

    public ResolveAccountResponse(int version, @Nullable2 ConnectionResult connectionResult) {
        this.version = version;
        this.connectionResult = connectionResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginWrite(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        // A null result is not written at all, so the reader keeps connectionResult null while
        // version still round-trips.
        SafeParcelWriter.writeParcelable(dest, 2, connectionResult, flags, false);
        SafeParcelWriter.finishWrite(dest, start);
    }
}
