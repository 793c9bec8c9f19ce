// Stand-in for Guava's immutable-collection internals (package-private in the served Guava, so they cannot be overridden): ImmutableList.
package seldatix.core;

public abstract class FixedList<E> extends FixedCollection<E> {

    public abstract E get(int index);

    public FixedIterator<E> listIterator(int index) {
        // There is no bounds check here, while Guava throws IndexOutOfBoundsException for an index
        // out of range.
        return new FixedIterator<>(this, index);
    }

    @Override
    public FixedIterator<E> fixedIterator() {
        return listIterator(0);
    }

    @Override
    public FixedList<E> createList() {
        return this;
    }
}
