/*
 * Read-only list view over an ImmutableEntrySet: its size follows the owner's count, and each get
 * builds a fresh immutable entry from two adjacent slots of the owner's array.
 */
package seldatix.core;

import java.util.AbstractMap;
import java.util.Objects;

import seldatix.util.Checks;

/** List returned by {@link ImmutableEntrySet#createList}. */
public final class ImmutableEntryList extends FixedList {

  public final ImmutableEntrySet owner;

  public ImmutableEntryList(ImmutableEntrySet owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final int size() {
    return owner.count;
  }

  @Override
  public final Object get(int index) {
    Checks.checkElementIndex(index, owner.count, "index");
    // keys and values alternate in the owner's array
    int offset = index + index;
    // Pair i fills slots 2i and 2i+1, and owner.offset picks which of the two holds the key; for
    // example, offset 1 and index 2 put the key at slot 5 and the value at slot 4.
    Object k = ImmutableEntrySet.entriesOf(owner)[offset + owner.offset];
    // A null key or value in the array throws NullPointerException here instead of yielding an
    // entry.
    Objects.requireNonNull(k);
    Object v = ImmutableEntrySet.entriesOf(owner)[offset + (owner.offset ^ 1)];
    Objects.requireNonNull(v);
    return new AbstractMap.SimpleImmutableEntry<>(k, v);
  }

  @Override
  public final boolean isPartial() {
    return true;
  }
}
