// Stand-in for the Cast SDK's ApplicationMetadata under its minified name: the project's
// parcel2.Details, read back by DetailsCreator.
package seldatix.re;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.parcel2.Details;
import seldatix.parcel2.DetailsCreator;

public class d extends Details {
    public static final Parcelable.Creator<d> CREATOR = new Parcelable.Creator<d>() {
        @Override
        public d createFromParcel(Parcel parcel) {
            Details details = (Details) new DetailsCreator().createFromParcel(parcel);
            return new d(details);
        }

        @Override
        public d[] newArray(int size) {
            return new d[size];
        }
    };

    public d(Details details) {
        super(details.applicationId, details.name, details.images, details.namespaces,
                details.senderAppIdentifier, details.senderAppLaunchUrl, details.iconUrl, details.installUrl);
    }
}
