// Stand-in for protobuf-lite's CodedOutputStream over an array: raw bytes in, and a check that the
// array was filled.
package seldatix.internal;

import java.io.IOException;

public final class CodedOutput {
    private final byte[] buffer;
    private int position;

    private CodedOutput(byte[] buffer) {
        this.buffer = buffer;
    }

    public static CodedOutput newInstance(byte[] buffer) {
        return new CodedOutput(buffer);
    }

    public void writeRawBytes(byte[] bytes) throws IOException {
        if (bytes.length > buffer.length - position) {
            // Throws a plain IOException, where protobuf throws its OutOfSpaceException subclass.
            throw new IOException("Out of space: position " + position + ", limit " + buffer.length + ", writing " + bytes.length);
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    public void checkNoSpaceLeft() {
        if (position != buffer.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
