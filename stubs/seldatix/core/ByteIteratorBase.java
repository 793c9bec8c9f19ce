// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): the iterator base of a byte string.
package seldatix.core;

import java.util.Iterator;

public abstract class ByteIteratorBase implements Iterator<Byte> {

    public abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }
}
