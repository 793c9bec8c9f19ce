/*
 * Declares a single cancel operation for anything that can be stopped.
 */
package seldatix.gateway;

public interface Cancellable {

    void cancel();
}
