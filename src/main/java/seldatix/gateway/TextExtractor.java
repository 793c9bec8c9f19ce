package seldatix.gateway;

import java.io.IOException;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Declares extracting a nullable string from Credentials, which may throw IOException.
 */
public interface TextExtractor {
    @Nullable
    String extract(@NonNull Credentials credentials) throws IOException;
}
