// Stand-in for Guava's immutable-collection internals (package-private in the served Guava, so they cannot be overridden): Iterators.emptyIterator.
package seldatix.core;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIteratorSource {

    private EmptyIteratorSource() {
    }

    public static <T> Iterator<T> iterator() {
        return Collections.emptyIterator();
    }
}
