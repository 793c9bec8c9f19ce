// Stand-in for the Cast framework's ImagePicker: picks the first image of the metadata.
package seldatix.cast2;

import java.util.List;

import seldatix.image.AccountCreator;
import seldatix.parcel2.Metadata;

public class ImageProvider {
    public AccountCreator getImage(Metadata metadata, int type) {
        if (metadata == null || !metadata.hasImages()) {
            return null;
        }
        List<com.google.android.gms.common.images.WebImage> images = metadata.getImages();
        return new AccountCreator(images.get(0).getUrl());
    }

    public AccountCreator getImage(Metadata metadata, CastVersion hints) {
        return getImage(metadata, hints.type);
    }
}
