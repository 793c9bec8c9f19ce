/*
 * Interface with one int method, getBits, which implementations supply.
 */
package seldatix.un;

public interface SegmentValue {
    int getBits();
}
