// Stand-in for protobuf-lite's MessageLite (the cast code's name): its size and how it writes itself.
package seldatix.internal;

import java.io.IOException;

public interface SerializableMessage {
    int getSerializedSize();

    void writeTo(CodedOutput output) throws IOException;
}
