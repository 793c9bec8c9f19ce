// Stand-in for Play services' WebImage under this name: the project's WebImage stand-in.
package seldatix.image;

import android.net.Uri;

public class AccountCreator extends seldatix.images.WebImage {
    public AccountCreator(Uri url) {
        super(url);
    }

    public Uri getUri() {
        return getUrl();
    }
}
