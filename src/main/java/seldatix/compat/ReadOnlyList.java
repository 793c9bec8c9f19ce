/*
 * Two factories for fixed lists: pair makes an unmodifiable view of a two-element Arrays.asList,
 * and singleton uses Collections.singletonList. Any attempt to change either throws
 * UnsupportedOperationException.
 */
package seldatix.compat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Small lists that cannot be changed. */
public final class ReadOnlyList {

    private ReadOnlyList() {
    }

    public static <E> List<E> pair(E first, E second) {
        return Collections.unmodifiableList(Arrays.asList(first, second));
    }

    public static <E> List<E> singleton(E element) {
        return Collections.singletonList(element);
    }
}
