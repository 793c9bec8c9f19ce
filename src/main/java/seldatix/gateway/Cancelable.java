/*
 * Single-method handle that callers use to cancel a scheduled task.
 */
package seldatix.gateway;

public interface Cancelable {

    void cancel();

}
