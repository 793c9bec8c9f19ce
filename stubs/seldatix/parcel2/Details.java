// Stand-in for the Cast SDK's ApplicationMetadata: the receiver application's id, name, images,
// namespaces, sender app id, launch URL and icon strings (fields 2-9), read back by DetailsCreator.
package seldatix.parcel2;

import android.net.Uri;
import android.os.Parcel;

import java.util.List;

import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelWriter;

public class Details extends AbstractSafeParcelable implements seldatix.core.CastMetadata {
    public static final DetailsCreator CREATOR = new DetailsCreator();
    public final String applicationId;
    public final String name;
    public final List images;
    public final List<String> namespaces;
    public final String senderAppIdentifier;
    public final Uri senderAppLaunchUrl;
    public final String iconUrl;
    public final String installUrl;

    public Details(String applicationId, String name, List images, List<String> namespaces, String senderAppIdentifier, Uri senderAppLaunchUrl, String iconUrl, String installUrl) {
        this.applicationId = applicationId;
        this.name = name;
        this.images = images;
        this.namespaces = namespaces;
        this.senderAppIdentifier = senderAppIdentifier;
        this.senderAppLaunchUrl = senderAppLaunchUrl;
        this.iconUrl = iconUrl;
        this.installUrl = installUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginWrite(parcel);
        SafeParcelWriter.writeString(parcel, 2, applicationId, false);
        SafeParcelWriter.writeString(parcel, 3, name, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, 4, images, false);
        SafeParcelWriter.writeStringList(parcel, 5, namespaces, false);
        SafeParcelWriter.writeString(parcel, 6, senderAppIdentifier, false);
        SafeParcelWriter.writeParcelable(parcel, 7, senderAppLaunchUrl, flags, false);
        SafeParcelWriter.writeString(parcel, 8, iconUrl, false);
        SafeParcelWriter.writeString(parcel, 9, installUrl, false);
        SafeParcelWriter.finishWrite(parcel, start);
    }
}
