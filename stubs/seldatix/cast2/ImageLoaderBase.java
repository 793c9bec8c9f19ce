// Stand-in for the Cast framework's IImagePicker binder stub, in-process only: the picks an image
// picker answers.
package seldatix.cast2;

import seldatix.fragment.ObjectWrapper;
import seldatix.image.AccountCreator;
import seldatix.parcel2.Metadata;

public abstract class ImageLoaderBase {
    public abstract ObjectWrapper getProviderWrapper();

    public abstract AccountCreator pickImage(Metadata metadata, int type);

    public abstract AccountCreator pickImageForVersion(Metadata metadata, CastVersion hints);
}
