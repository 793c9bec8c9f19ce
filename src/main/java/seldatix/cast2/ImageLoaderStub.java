/*
 * Image loader that delegates every pick to one ImageProvider: both pickImage variants forward
 * their arguments to the matching provider.getImage overload and return its result, possibly null,
 * unchanged.
 */
package seldatix.cast2;

import seldatix.annotation.Nullable;
import seldatix.image.AccountCreator;
import seldatix.parcel2.Metadata;
import seldatix.fragment.ObjectWrappers;
import seldatix.fragment.ObjectWrapper;

public final class ImageLoaderStub extends ImageLoaderBase {

    public final ImageProvider provider;

    public ImageLoaderStub(ImageProvider provider, MediaUtils utils) {
        this.provider = provider;
    }

    @Override
    public final ObjectWrapper getProviderWrapper() {
        // Exposes the provider itself, not this loader, wrapped as an ObjectWrapper.
        return ObjectWrappers.wrap(provider);
    }

    @Nullable
    @Override
    public final AccountCreator pickImage(Metadata place, int date) {
        return provider.getImage(place, date);
    }

    @Nullable
    @Override
    public final AccountCreator pickImageForVersion(Metadata place, CastVersion casts) {
        return provider.getImage(place, casts);
    }
}
