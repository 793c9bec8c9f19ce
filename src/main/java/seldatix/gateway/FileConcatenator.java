/*
 * Joins a list of files, byte for byte and in list order, into one new temporary file and returns
 * it; nothing here deletes the result.
 */
package seldatix.gateway;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import seldatix.annotation.NonNull;

final class FileConcatenator {

    /** Writes the files one after another into a new temp file named after the prefix. */
    @NonNull
    static File concatenate(@NonNull String prefix, @NonNull List<File> files) throws IOException {
        // A null suffix makes createTempFile use ".tmp", and a prefix shorter than three
        // characters makes it throw IllegalArgumentException.
        File result = File.createTempFile(prefix, null);
        try (OutputStream out = new FileOutputStream(result)) {
            // One 8 KB buffer serves every file, so large inputs stream through without being
            // loaded whole.
            byte[] buffer = new byte[8192];
            for (File file : files) {
                // Each input is closed before the next one opens; an IOException from any file
                // stops the copy and propagates.
                try (InputStream in = new FileInputStream(file)) {
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        }
        return result;
    }
}
