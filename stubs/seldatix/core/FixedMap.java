// Stand-in for Guava's immutable-collection internals (package-private in the served Guava, so they cannot be overridden): ImmutableMap.
package seldatix.core;

import java.util.AbstractMap;

public abstract class FixedMap<K, V> extends AbstractMap<K, V> {
}
