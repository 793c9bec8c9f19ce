// Stand-in for Guava's immutable-collection internals (package-private in the served Guava, so they cannot be overridden): ImmutableCollection.
package seldatix.core;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class FixedCollection<E> extends AbstractCollection<E> {
    private transient FixedList<E> list;

    public abstract FixedIterator<E> fixedIterator();

    /** Whether this is a view of a larger collection. */
    public abstract boolean isPartial();

    public abstract FixedList<E> createList();

    public final FixedList<E> asList() {
        FixedList<E> result = list;
        if (result == null) {
            result = createList();
            list = result;
        }
        return result;
    }

    /** Copies the elements into dst from offset on; returns the offset after the last one. */
    public int copyInto(Object[] dst, int offset) {
        for (E element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    @Override
    public Iterator<E> iterator() {
        return fixedIterator();
    }
}
