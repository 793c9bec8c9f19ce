// Stand-in for the Cast SDK's LaunchOptions codec: fields 2 to 5 as LaunchOptions writes them.
package seldatix.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class LaunchOptionsCreator implements Parcelable.Creator<LaunchOptions> {
    @Override
    public LaunchOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean relaunchIfRunning = false;
        String language = null;
        boolean androidReceiverCompatible = false;
        CredentialsData credentialsData = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    relaunchIfRunning = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    androidReceiverCompatible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    com.google.android.gms.cast.CredentialsData served = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.cast.CredentialsData.CREATOR);
                    credentialsData = served == null ? null : new CredentialsData(served.getCredentials(), served.getCredentialsType());
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LaunchOptions(relaunchIfRunning, language, androidReceiverCompatible, credentialsData);
    }

    @Override
    public LaunchOptions[] newArray(int size) {
        return new LaunchOptions[size];
    }
}
