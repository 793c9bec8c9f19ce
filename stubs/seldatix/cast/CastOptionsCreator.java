// Stand-in for the Cast framework's CastOptions codec: fields 2 to 12 as CastOptions writes them.
package seldatix.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import seldatix.cast2.CastMediaOptions;
import seldatix.parcel2.LaunchOptions;

public class CastOptionsCreator implements Parcelable.Creator<CastOptions> {
    @Override
    public CastOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String receiverApplicationId = null;
        ArrayList<String> namespaces = null;
        boolean stopReceiver = false;
        LaunchOptions launchOptions = null;
        boolean resumeSavedSession = false;
        CastMediaOptions mediaOptions = null;
        boolean reconnection = false;
        double volumeDelta = 0;
        boolean ipv6 = false;
        boolean outputSwitcher = false;
        boolean transferToLocal = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    receiverApplicationId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    namespaces = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    stopReceiver = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    launchOptions = SafeParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR);
                    break;
                case 6:
                    resumeSavedSession = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    mediaOptions = SafeParcelReader.createParcelable(parcel, header, CastMediaOptions.CREATOR);
                    break;
                case 8:
                    reconnection = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    volumeDelta = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 10:
                    ipv6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    outputSwitcher = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    transferToLocal = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CastOptions(receiverApplicationId, namespaces, stopReceiver, launchOptions, resumeSavedSession, mediaOptions, reconnection, volumeDelta, ipv6, outputSwitcher, transferToLocal);
    }

    @Override
    public CastOptions[] newArray(int size) {
        return new CastOptions[size];
    }
}
