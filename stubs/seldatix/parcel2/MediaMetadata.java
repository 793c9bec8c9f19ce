// Stand-in for the Cast SDK's MediaMetadata under this name: Metadata (the served one), taking this app's WebImage too.
package seldatix.parcel2;

import seldatix.images.WebImage;

public class MediaMetadata extends Metadata {
    public MediaMetadata(int mediaType) {
        super(mediaType);
    }

    public void addImage(WebImage image) {
        addImage(new com.google.android.gms.common.images.WebImage(image.getUrl()));
    }
}
