/*
 * Walks the bytes of a ByteSequence in index order from 0 and throws NoSuchElementException once
 * the end is passed.
 */
package seldatix.core;

import java.util.NoSuchElementException;

public final class ByteIterator extends ByteIteratorBase {

    public final ByteSequence source;

    /**
     * Index of the next byte to return.
     */
    public int position = 0;
    public final int length;

    public ByteIterator(ByteSequence sequence) {
        this.source = sequence;
        // The size is read once, so the iterator keeps the length the sequence had when it was
        // built.
        length = sequence.size();
    }

    @Override
    public final boolean hasNext() {
        return position < length;
    }

    @Override
    public final byte nextByte() {
        int i = position;
        if (i >= length) {
            throw new NoSuchElementException();
        }
        // The index is advanced before the read, so a throwing byteAt still moves past that byte.
        position = i + 1;
        return source.byteAt(i);
    }
}
