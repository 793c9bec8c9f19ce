/*
 * Same as IoUtils.readString: reads everything as UTF-8 and closes the stream.
 */
package seldatix.io;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    /** {@link IoUtils#readString}. */
    public static String readFully(InputStream in) throws IOException {
        return IoUtils.readString(in);
    }
}
