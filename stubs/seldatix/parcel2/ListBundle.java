// Stand-in for the Cast SDK's MediaMetadata in its parcelled form: images (field 2), values (3)
// and media type (4), read back by ListBundleCreator.
package seldatix.parcel2;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelWriter;

public class ListBundle extends AbstractSafeParcelable {
    public static final ListBundleCreator CREATOR = new ListBundleCreator();
    public final List images;
    public final Bundle values;
    public final int mediaType;

    public ListBundle(List images, Bundle values, int mediaType) {
        this.images = images;
        this.values = values;
        this.mediaType = mediaType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginWrite(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, 2, images, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBundle(parcel, 3, values, false);
        SafeParcelWriter.writeInt(parcel, 4, mediaType);
        SafeParcelWriter.finishWrite(parcel, start);
    }
}
