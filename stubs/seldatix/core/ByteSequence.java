// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): an immutable byte string.
package seldatix.core;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
