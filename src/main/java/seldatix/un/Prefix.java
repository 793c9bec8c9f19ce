/*
 * Interface with one int method, getLength, which implementations supply.
 */
package seldatix.un;

public interface Prefix {
    int getLength();
}
