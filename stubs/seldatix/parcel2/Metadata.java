// Stand-in for the Cast SDK's MediaMetadata under this name: the served one.
package seldatix.parcel2;

public class Metadata extends com.google.android.gms.cast.MediaMetadata {
    public Metadata(int mediaType) {
        super(mediaType);
    }
}
