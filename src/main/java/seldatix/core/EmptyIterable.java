/*
 * Iterable whose iterator comes from EmptyIteratorSource on each call.
 */
package seldatix.core;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {

    @Override
    public final Iterator<Object> iterator() {
        return EmptyIteratorSource.iterator();
    }
}
