// Stand-in for Guava's immutable-collection internals (package-private in the served Guava, so they cannot be overridden): UnmodifiableListIterator.
package seldatix.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * This iterator only moves forward, while Guava's UnmodifiableListIterator is a ListIterator that
 * can also step back.
 */
public final class FixedIterator<E> implements Iterator<E> {
    private final FixedList<E> list;
    private int position;

    public FixedIterator(FixedList<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }
}
