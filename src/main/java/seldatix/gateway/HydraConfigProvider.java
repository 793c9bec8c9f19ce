/*
 * Text extractor that ignores the given credentials and returns the contents of one fixed raw
 * resource, read through the injected ResourceReader.
 */
package seldatix.gateway;

import com.anchorfree.hydrasdk.transport.hydra.R;

import java.io.IOException;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

public class HydraConfigProvider implements TextExtractor {
    @NonNull
    public final ResourceReader reader;

    public HydraConfigProvider(@NonNull ResourceReader reader) {
        this.reader = reader;
    }

    @Override
    public @Nullable String extract(@NonNull Credentials credentials) throws IOException {
        // An IOException from the reader propagates unchanged to the caller.
        return reader.readResourceString(R.raw.hydra2);
    }
}
