/*
 * Decodes a whole stream as UTF-8 through ByteUtils.readBytes and closes the stream in every case.
 */
package seldatix.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class IoUtils {

    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String readString(InputStream in) throws IOException {
        // try-with-resources closes the stream even when reading throws, and bytes that aren't
        // valid UTF-8 become replacement characters.
        try (InputStream stream = in) {
            return new String(ByteUtils.readBytes(stream), StandardCharsets.UTF_8);
        }
    }
}
