/*
 * Set view over a FixedMap's entries, which sit in a flat array as alternating keys and values;
 * offset says which comes first and count gives the number of pairs. Iterating and copying go
 * through asList, backed by the ImmutableEntryList from createList, so entries come out in array
 * order. Membership, by contrast, is answered from the map rather than by scanning the array.
 */
package seldatix.core;

import java.util.Iterator;
import java.util.Map;

import seldatix.nullness.Nullable;

/**
 * Entry set of a {@link FixedMap} whose keys and values alternate in an array.
 */
public final class ImmutableEntrySet<K, V> extends FixedCollection<Map.Entry<K, V>> {

  public final transient FixedMap<K, V> map;
  public final transient Object[] entries;
  /** 0 when each key comes before its value, 1 when each value comes before its key. */
  public final transient int offset;
  public final transient int count;

  public ImmutableEntrySet(FixedMap<K, V> map, Object[] entries, int offset, int count) {
    this.map = map;
    this.entries = entries;
    this.offset = offset;
    this.count = count;
  }

  /**
   * Static accessor that ImmutableEntryList uses to read the backing array.
   */
  public static Object[] entriesOf(ImmutableEntrySet set) {
    return set.entries;
  }

  @Override
  public final FixedIterator<Map.Entry<K, V>> fixedIterator() {
    return asList().listIterator(0);
  }

  @Override
  public final boolean isPartial() {
    throw null;
  }

  @Override
  public final FixedList<Map.Entry<K, V>> createList() {
    return (FixedList<Map.Entry<K, V>>) (FixedList) new ImmutableEntryList(this);
  }

  @Override
  public final boolean contains(@Nullable Object object) {
    // An object counts as contained only when it is a Map.Entry whose non-null value equals
    // map.get of its key, so an entry with a null value, or any object that is not an entry, gives
    // false.
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      if (value != null && value.equals(map.get(key))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Iterator iterator() {
    // Returns the same list iterator as fixedIterator, starting at index 0.
    return asList().listIterator(0);
  }

  @Override
  public final int copyInto(Object[] dst, int offset) {
    return asList().copyInto(dst, offset);
  }

  @Override
  public final int size() {
    return count;
  }
}
