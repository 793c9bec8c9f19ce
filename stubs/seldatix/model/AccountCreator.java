// Stand-in for Play services' WebImage under this name: the project's WebImage stand-in; its parcel
// codec is the served WebImage's.
package seldatix.model;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

public class AccountCreator extends seldatix.image.AccountCreator {
    public static final Parcelable.Creator<WebImage> CREATOR = WebImage.CREATOR;

    public AccountCreator(Uri url) {
        super(url);
    }
}
