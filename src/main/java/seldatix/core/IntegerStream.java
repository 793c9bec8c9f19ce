/*
 * ValueList of Integer that adds withValue, which returns an IntegerStream, and setValue, each
 * taking an int size.
 */
package seldatix.core;

public interface IntegerStream extends ValueList<Integer> {

    IntegerStream withValue(int size);

    void setValue(int size);
}
